/*
 * Supplies a ViewPager with one TabFragment per tab of the competition, taking the page titles
 * from the same tab list.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meltano.mobile.android.data.models.competitions.Competition;

public final class TabPagerAdapter extends FragmentPagerAdapter {
  private final Competition competition;

  public TabPagerAdapter(FragmentManager fragmentManager, Competition competition) {
    super(fragmentManager);
    this.competition = competition;
  }

  @Override
  public int getCount() {
    return competition.getTabs().size();
  }

  @Override
  public Fragment getItem(int position) {
    // FragmentPagerAdapter calls this only when a page has no fragment yet, so a new TabFragment
    // is built the first time each position is shown.
    return TabFragment.newInstance(competition.getTab(position));
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return competition.getTabs().get(position).getTitle();
  }
}
