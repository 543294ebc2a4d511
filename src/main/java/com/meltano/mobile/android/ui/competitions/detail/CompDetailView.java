/*
 * Top-level detail layout. Its constructor injects itself through the component found from the
 * context, then builds a TabPagerAdapter from the hosting activity's competition. onFinishInflate
 * binds the child views and sets up back navigation, the title, the pager and the tab strip.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

public final class CompDetailView extends LinearLayout {
  @Bind(R.id.comp_detail_toolbar) Toolbar toolbar;
  @Bind(R.id.comp_detail_title) CustomFontTextView title;
  @Bind(R.id.comp_sliding_tabs) TabLayout tabLayout;
  @Bind(R.id.comp_view_pager) ViewPager viewPager;

  private final CompDetailActivity activity;
  private final TabPagerAdapter pagerAdapter;

  public CompDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((CompDetailComponent) InjectorUtils.getInjector(context)).injectView(this);

    // The context must be a CompDetailActivity, or this cast throws. Its competition must already
    // be read, because the adapter keeps that reference.
    activity = (CompDetailActivity) context;
    pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager(), activity.getCompetition());
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    // The children exist only once inflation finishes, so binding cannot happen in the
    // constructor.
    ButterKnife.bind(this);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        onNavigationClick(v);
      }
    });

    title.setText(activity.getCompetition().getRecordTitle());
    viewPager.setAdapter(pagerAdapter);

    tabLayout.setBackgroundColor(getResources().getColor(R.color.company_primary_color));
    tabLayout.setTabTextColors(
        R.color.company_tertiary_color,
        R.color.company_tertiary_color
    );
    tabLayout.setTabTextColors(getResources().getColorStateList(R.color.company_tertiary_color));
    // Runs after the adapter is set, so the tab strip builds one tab per page, titled by
    // getPageTitle.
    tabLayout.setupWithViewPager(viewPager);
  }

  final void onNavigationClick(View v) {
    activity.onBackPressed();
  }
}
