/*
 * Fills CompetitionItemView's title and dates fields with the views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.meltano.mobile.android.ui.competitions;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class CompetitionItemView$$ViewBinder<T extends com.meltano.mobile.android.ui.competitions.CompetitionItemView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and castView gives the view the field's
    // declared type; the quoted string names the field in either error.
    view = finder.findRequiredView(source, R.id.competition_title, "field 'title'");
    target.title = finder.castView(view, R.id.competition_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.competition_dates, "field 'dates'");
    target.dates = finder.castView(view, R.id.competition_dates, "field 'dates'");
  }

  @Override public void unbind(T target) {
    // Nulling both fields means the target no longer holds the views after unbind.
    target.title = null;
    target.dates = null;
  }
}
