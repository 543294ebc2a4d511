package com.meltano.mobile.android.ui.tracking.views;

/**
 * Component that injects the tracking view.
 */
public interface TrackingViewInjector {

  /**
   * Fills the view's activity and presenter fields.
   */
  void inject(TrackingViewImplementation view);
}
