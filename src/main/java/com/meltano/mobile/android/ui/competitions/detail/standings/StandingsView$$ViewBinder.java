/*
 * Binds StandingsView's animator, challenge spinner, swipe-refresh layout and list to their views
 * by id. It also hooks the error view's retry button to refreshClick through a
 * RefreshClickListener. Each lookup uses findRequiredView, so a layout missing any of these ids
 * fails at bind time.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.meltano.bfit.R;

public class StandingsView$$ViewBinder<T extends com.meltano.mobile.android.ui.competitions.detail.standings.StandingsView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.standings_view_animator, "field 'viewAnimator'");
    target.viewAnimator = finder.castView(view, R.id.standings_view_animator, "field 'viewAnimator'");
    view = finder.findRequiredView(source, R.id.challenge_spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.challenge_spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.standings_swipe_refresh, "field 'swipeRefreshView'");
    target.swipeRefreshView = finder.castView(view, R.id.standings_swipe_refresh, "field 'swipeRefreshView'");
    view = finder.findRequiredView(source, R.id.standings_list, "field 'standings'");
    target.standings = finder.castView(view, R.id.standings_list, "field 'standings'");
    view = finder.findRequiredView(source, R.id.comp_standings_error_button, "method 'refreshClick'");
    // The listener holds the target, so a tap calls that StandingsView's refreshClick, which
    // reloads page 0.
    view.setOnClickListener(new RefreshClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.viewAnimator = null;
    target.spinner = null;
    target.swipeRefreshView = null;
    target.standings = null;
  }
}
