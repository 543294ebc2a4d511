/*
 * Connects FeedView's six annotated fields to its layout and wires the compose and error buttons
 * to FeedView's click methods, clearing the fields again on unbind.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class FeedView$$ViewBinder<T extends FeedView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feed_toolbar, "field 'feedToolbar'");
    target.feedToolbar = finder.castView(view, R.id.feed_toolbar, "field 'feedToolbar'");
    view = finder.findRequiredView(source, R.id.feed_view_animator, "field 'viewAnimator'");
    target.viewAnimator = finder.castView(view, R.id.feed_view_animator, "field 'viewAnimator'");
    view = finder.findRequiredView(source, R.id.feed_swipe_refresh, "field 'swipeRefreshView'");
    target.swipeRefreshView = finder.castView(view, R.id.feed_swipe_refresh, "field 'swipeRefreshView'");
    view = finder.findRequiredView(source, R.id.feed_list, "field 'feedView'");
    target.feedView = finder.castView(view, R.id.feed_list, "field 'feedView'");
    // The compose button is both stored in a field and given a click listener, so the description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.compose_post_button, "field 'composeButton' and method 'launchComposeIntent'");
    target.composeButton = finder.castView(view, R.id.compose_post_button, "field 'composeButton'");
    // A click on this button is routed to the target's launchComposeIntent, the method named in
    // the description above.
    view.setOnClickListener(new ComposeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.feed_coordinator, "field 'coordinator'");
    target.coordinator = finder.castView(view, R.id.feed_coordinator, "field 'coordinator'");
    // The error button is looked up only to attach its listener; no field holds it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.feed_error_button, "method 'refreshView'");
    view.setOnClickListener(new RefreshClickListener(this, target));
  }

  /**
   * Click listeners set during bind are left on the views; only the field references are nulled.
   */
  @Override public void unbind(T target) {
    target.feedToolbar = null;
    target.viewAnimator = null;
    target.swipeRefreshView = null;
    target.feedView = null;
    target.composeButton = null;
    target.coordinator = null;
  }
}
