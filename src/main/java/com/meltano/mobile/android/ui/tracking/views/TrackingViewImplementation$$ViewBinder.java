/*
 * Connects a TrackingViewImplementation to its layout. bind finds eight required views by id in
 * source and casts each into the target's m-prefixed field, and unbind nulls the same eight. The
 * view's onFinishInflate adds the list header before it calls ButterKnife.bind, so the list view
 * bound here already carries that header.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

import butterknife.ButterKnife;

import com.meltano.bfit.R;

public class TrackingViewImplementation$$ViewBinder<T extends com.meltano.mobile.android.ui.tracking.views.TrackingViewImplementation> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted field name when its id is absent. castView fails
   * when the widget's class doesn't fit the field. The layout and the declared field types must
   * therefore agree for all eight views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tracking_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.tracking_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tracking_error_view, "field 'mErrorView'");
    target.mErrorView = finder.castView(view, R.id.tracking_error_view, "field 'mErrorView'");
    view = finder.findRequiredView(source, R.id.tracking_loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.tracking_loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.tracking_list_view, "field 'mTrackingListView'");
    target.mTrackingListView = finder.castView(view, R.id.tracking_list_view, "field 'mTrackingListView'");
    view = finder.findRequiredView(source, R.id.prev_button, "field 'mPreviousButton'");
    target.mPreviousButton = finder.castView(view, R.id.prev_button, "field 'mPreviousButton'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.next_button, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.day_of_week_text_field, "field 'mDayOfWeek'");
    target.mDayOfWeek = finder.castView(view, R.id.day_of_week_text_field, "field 'mDayOfWeek'");
    view = finder.findRequiredView(source, R.id.month_day_text_field, "field 'mMonthDayTextField'");
    target.mMonthDayTextField = finder.castView(view, R.id.month_day_text_field, "field 'mMonthDayTextField'");
  }

  /**
   * Once this runs, the target's view fields are null, and any click handler that reached them
   * would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mErrorView = null;
    target.mLoadingView = null;
    target.mTrackingListView = null;
    target.mPreviousButton = null;
    target.mNextButton = null;
    target.mDayOfWeek = null;
    target.mMonthDayTextField = null;
  }
}
