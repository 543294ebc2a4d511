/*
 * ButterKnife binder for DescriptionView: bind looks up each required child by id in the source,
 * casts it into the matching field, and gives the error button a debounced click listener that
 * calls refreshClick. unbind nulls the bound fields but leaves the click listener attached.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class DescriptionView$$ViewBinder<T extends com.meltano.mobile.android.ui.competitions.detail.description.DescriptionView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.description_view_animator, "field 'viewAnimator'");
    target.viewAnimator = finder.castView(view, R.id.description_view_animator, "field 'viewAnimator'");
    view = finder.findRequiredView(source, R.id.goals_header, "field 'goalsHeader'");
    target.goalsHeader = finder.castView(view, R.id.goals_header, "field 'goalsHeader'");
    view = finder.findRequiredView(source, R.id.goals, "field 'goalsText'");
    target.goalsText = finder.castView(view, R.id.goals, "field 'goalsText'");
    view = finder.findRequiredView(source, R.id.description_header, "field 'descriptionHeader'");
    target.descriptionHeader = finder.castView(view, R.id.description_header, "field 'descriptionHeader'");
    view = finder.findRequiredView(source, R.id.description, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.description, "field 'descriptionText'");
    view = finder.findRequiredView(source, R.id.rules_header, "field 'rulesHeader'");
    target.rulesHeader = finder.castView(view, R.id.rules_header, "field 'rulesHeader'");
    view = finder.findRequiredView(source, R.id.rules, "field 'rulesText'");
    target.rulesText = finder.castView(view, R.id.rules, "field 'rulesText'");
    // The error button has no field; only its listener keeps hold of it, and the listener
    // references both this binder and the target.
    view = finder.findRequiredView(source, R.id.comp_description_error_button, "method 'refreshClick'");
    view.setOnClickListener(new RefreshClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // After this the view's bound fields stay null until bind runs again.
    target.viewAnimator = null;
    target.goalsHeader = null;
    target.goalsText = null;
    target.descriptionHeader = null;
    target.descriptionText = null;
    target.rulesHeader = null;
    target.rulesText = null;
  }
}
