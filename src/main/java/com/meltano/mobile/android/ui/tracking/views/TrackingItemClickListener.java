/*
 * Passes list item clicks to TrackingViewImplementation.onItemClick, with the adapter view,
 * clicked item view, position and row id unchanged.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;
import android.widget.AdapterView;

final class TrackingItemClickListener implements AdapterView.OnItemClickListener {
  private final TrackingViewImplementation view;

  private TrackingItemClickListener(TrackingViewImplementation view) {
    this.view = view;
  }

  @java.lang.Override
  public void onItemClick(AdapterView parent, View itemView, int position, long id) {
    view.onItemClick(parent, itemView, position, id);
  }

  /**
   * The constructor is private, so this is the only way to build one. Each call returns a new
   * listener bound to the given view.
   */
  public static AdapterView.OnItemClickListener create(TrackingViewImplementation view) {
    return new TrackingItemClickListener(view);
  }
}
