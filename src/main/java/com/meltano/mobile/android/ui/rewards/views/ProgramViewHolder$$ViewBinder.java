/*
 * Fills the view fields of a ProgramViewHolder from a program cell layout and later releases them.
 * bind looks up each of the thirteen ids in source through the ButterKnife finder, casts the view
 * to the field's declared type and stores it on the target; unbind sets the same thirteen fields
 * back to null. ProgramViewHolder's constructor reaches bind through ButterKnife.bind, so every
 * field is filled by the time the holder exists.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class ProgramViewHolder$$ViewBinder<T extends ProgramViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView fails with an error naming the field if the id is
   * absent from source, and castView fails if the view is not of the field's type. A layout that
   * lacks one of these ids, or uses another widget class for it, stops binding at that field.
   * Fields assigned before the failure keep their views.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reward_cell_progress_bar_visual, "field 'progressBarFrame'");
    target.progressBarFrame = finder.castView(view, R.id.reward_cell_progress_bar_visual, "field 'progressBarFrame'");
    view = finder.findRequiredView(source, R.id.reward_dollars_earned, "field 'earnedValue'");
    target.earnedValue = finder.castView(view, R.id.reward_dollars_earned, "field 'earnedValue'");
    view = finder.findRequiredView(source, R.id.program_name_field, "field 'programName'");
    target.programName = finder.castView(view, R.id.program_name_field, "field 'programName'");
    view = finder.findRequiredView(source, R.id.program_short_description_field, "field 'shortDescription'");
    target.shortDescription = finder.castView(view, R.id.program_short_description_field, "field 'shortDescription'");
    view = finder.findRequiredView(source, R.id.start_rewards_month_day, "field 'startFieldMonthDay'");
    target.startFieldMonthDay = finder.castView(view, R.id.start_rewards_month_day, "field 'startFieldMonthDay'");
    view = finder.findRequiredView(source, R.id.start_rewards_year, "field 'startFieldYear'");
    target.startFieldYear = finder.castView(view, R.id.start_rewards_year, "field 'startFieldYear'");
    view = finder.findRequiredView(source, R.id.end_rewards_month_day, "field 'endFieldMonthDay'");
    target.endFieldMonthDay = finder.castView(view, R.id.end_rewards_month_day, "field 'endFieldMonthDay'");
    view = finder.findRequiredView(source, R.id.end_rewards_year, "field 'endFieldYear'");
    target.endFieldYear = finder.castView(view, R.id.end_rewards_year, "field 'endFieldYear'");
    view = finder.findRequiredView(source, R.id.report_rewards_month_day, "field 'reportingFieldMonthDay'");
    target.reportingFieldMonthDay = finder.castView(view, R.id.report_rewards_month_day, "field 'reportingFieldMonthDay'");
    view = finder.findRequiredView(source, R.id.report_rewards_year, "field 'reportingFieldYear'");
    target.reportingFieldYear = finder.castView(view, R.id.report_rewards_year, "field 'reportingFieldYear'");
    view = finder.findRequiredView(source, R.id.claim_rewards_month_day, "field 'claimFieldMonthDay'");
    target.claimFieldMonthDay = finder.castView(view, R.id.claim_rewards_month_day, "field 'claimFieldMonthDay'");
    view = finder.findRequiredView(source, R.id.claim_rewards_year, "field 'claimFieldYear'");
    target.claimFieldYear = finder.castView(view, R.id.claim_rewards_year, "field 'claimFieldYear'");
    view = finder.findRequiredView(source, R.id.reward_progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.reward_progress, "field 'progressBar'");
  }

  /**
   * Drops every view reference held by target. Afterwards the fields are null, so no code may read
   * them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.progressBarFrame = null;
    target.earnedValue = null;
    target.programName = null;
    target.shortDescription = null;
    target.startFieldMonthDay = null;
    target.startFieldYear = null;
    target.endFieldMonthDay = null;
    target.endFieldYear = null;
    target.reportingFieldMonthDay = null;
    target.reportingFieldYear = null;
    target.claimFieldMonthDay = null;
    target.claimFieldYear = null;
    target.progressBar = null;
  }
}
