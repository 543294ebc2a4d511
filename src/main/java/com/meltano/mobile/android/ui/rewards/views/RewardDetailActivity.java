/*
 * Shows one reward program's detail as two tabs, summary and history, over a ViewPager. The
 * activity builds a RewardDetailComponent once and exposes it through getSystemService. Child
 * views such as RewardsHistoryView use it to inject themselves with this activity and then read
 * the program passed in the "program_data" extra. Back navigation and any other finish close the
 * screen with a slide-right transition.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.rewards.RewardDetailComponent;
import com.meltano.mobile.android.ui.rewards.RewardDetailInjector;
import com.meltano.mobile.android.ui.rewards.RewardDetailModule;

public class RewardDetailActivity extends BaseActivity {
  @Bind(R.id.rewards_tabs)
  TabLayout tabLayout;
  @Bind(R.id.rewards_pager)
  ViewPager pager;
  @Bind(R.id.rewards_toolbar)
  Toolbar toolbar;
  private RewardDetailInjector component;
  private UserProgram program;

  @Override
  protected void injectComponent(ShapeUpComponent shapeUpComponent) {
    // The component is built only on the first call, so later injectComponent calls reuse the same
    // graph.
    if (component == null) {
      component = RewardDetailComponent.builder()
              .setShapeUpComponent(shapeUpComponent)
              .setRewardDetailModule(new RewardDetailModule(this))
              .build();
    }
    component.inject(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_rewards;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(RewardDetailBackListener.create(this));
    pager.setAdapter(new RewardsPagerAdapter(this));
    // Selected and unselected tabs get the same text color, so text color does not mark the
    // selected tab.
    tabLayout.setTabTextColors(
            getResources().getColor(R.color.company_tertiary_color),
            getResources().getColor(R.color.company_tertiary_color)
    );
    // Posting runs setupTabs later on the UI thread, after onCreate has returned.
    tabLayout.post(SetupTabsRunnable.create(this));
    Intent intent = getIntent();
    // getProgram returns null until this assignment runs.
    program = intent.getParcelableExtra("program_data");
  }

  void onNavigationClick(View v) {
    finish();
  }

  /**
   * getTabAt(0) and getTabAt(1) assume the pager adapter supplies at least two pages.
   * setupWithViewPager creates the tabs from those pages, so the tab text is set only after it
   * runs.
   */
  final void setupTabs() {
    tabLayout.setupWithViewPager(pager);
    tabLayout.getTabAt(0).setText(R.string.reward_summary_text);
    tabLayout.getTabAt(1).setText(R.string.reward_history_text);
  }

  @Override
  public Object getSystemService(String name) {
    // Returning the component for the injector service name lets InjectorUtils.getInjector find it
    // through a child view's context.
    return InjectorUtils.isInjectorService(name)
            ? component
            : super.getSystemService(name);
  }

  @Override
  public void finish() {
    // Overriding the transition right after super.finish applies it to this activity's exit,
    // whether finish is triggered by back navigation or called elsewhere.
    super.finish();
    final int slideInRightAnim = R.anim.slide_in_right;
    final int slideOutRightAnim = R.anim.slide_out_right;
    overridePendingTransition(slideInRightAnim, slideOutRightAnim);
  }

  public UserProgram getProgram() {
    return program;
  }
}
