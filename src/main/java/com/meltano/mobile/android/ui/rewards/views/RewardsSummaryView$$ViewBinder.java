/*
 * Binds and releases the fourteen view fields of RewardsSummaryView. bind finds each id in source,
 * casts the view to the field's declared type and assigns it to the target. unbind nulls the same
 * fourteen fields. RewardsSummaryView calls ButterKnife.bind in onFinishInflate, before
 * showProgram reads any of these fields, so the summary layout must already be inflated.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class RewardsSummaryView$$ViewBinder<T extends RewardsSummaryView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field if the id is absent. castView fails if
   * the view is not of the field's type, and fields assigned before a failure keep their views.
   * Ids such as reward_progress and start_rewards_month_day also appear in ProgramViewHolder's
   * binder. Each layout must define them with the type its own binder casts to.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rewards_program_details_header, "field 'programDetailsHeader'");
    target.programDetailsHeader = finder.castView(view, R.id.rewards_program_details_header, "field 'programDetailsHeader'");
    view = finder.findRequiredView(source, R.id.reward_progress_bar_visual, "field 'progressBarVisual'");
    target.progressBarVisual = finder.castView(view, R.id.reward_progress_bar_visual, "field 'progressBarVisual'");
    view = finder.findRequiredView(source, R.id.reward_progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.reward_progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.reward_dollars_earned, "field 'dollarsEarned'");
    target.dollarsEarned = finder.castView(view, R.id.reward_dollars_earned, "field 'dollarsEarned'");
    view = finder.findRequiredView(source, R.id.rewards_dollars_eligible, "field 'dollarsEligible'");
    target.dollarsEligible = finder.castView(view, R.id.rewards_dollars_eligible, "field 'dollarsEligible'");
    view = finder.findRequiredView(source, R.id.rewards_summary, "field 'summary'");
    target.summary = finder.castView(view, R.id.rewards_summary, "field 'summary'");
    // These four month-day and year pairs receive the start, end, reporting end and claim end
    // dates in showProgram.
    view = finder.findRequiredView(source, R.id.start_rewards_month_day, "field 'startMonthDay'");
    target.startMonthDay = finder.castView(view, R.id.start_rewards_month_day, "field 'startMonthDay'");
    view = finder.findRequiredView(source, R.id.start_rewards_year, "field 'startYear'");
    target.startYear = finder.castView(view, R.id.start_rewards_year, "field 'startYear'");
    view = finder.findRequiredView(source, R.id.end_rewards_month_day, "field 'endMonthDay'");
    target.endMonthDay = finder.castView(view, R.id.end_rewards_month_day, "field 'endMonthDay'");
    view = finder.findRequiredView(source, R.id.end_rewards_year, "field 'endYear'");
    target.endYear = finder.castView(view, R.id.end_rewards_year, "field 'endYear'");
    view = finder.findRequiredView(source, R.id.report_rewards_month_day, "field 'reportMonthDay'");
    target.reportMonthDay = finder.castView(view, R.id.report_rewards_month_day, "field 'reportMonthDay'");
    view = finder.findRequiredView(source, R.id.report_rewards_year, "field 'reportYear'");
    target.reportYear = finder.castView(view, R.id.report_rewards_year, "field 'reportYear'");
    view = finder.findRequiredView(source, R.id.claim_rewards_month_day, "field 'claimMonthDay'");
    target.claimMonthDay = finder.castView(view, R.id.claim_rewards_month_day, "field 'claimMonthDay'");
    view = finder.findRequiredView(source, R.id.claim_rewards_year, "field 'claimYear'");
    target.claimYear = finder.castView(view, R.id.claim_rewards_year, "field 'claimYear'");
  }

  /**
   * After this every field is null, so showProgram must not be called again until the view is
   * rebound.
   */
  @Override public void unbind(T target) {
    target.programDetailsHeader = null;
    target.progressBarVisual = null;
    target.progress = null;
    target.dollarsEarned = null;
    target.dollarsEligible = null;
    target.summary = null;
    target.startMonthDay = null;
    target.startYear = null;
    target.endMonthDay = null;
    target.endYear = null;
    target.reportMonthDay = null;
    target.reportYear = null;
    target.claimMonthDay = null;
    target.claimYear = null;
  }
}
