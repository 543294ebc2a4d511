package com.meltano.mobile.android.ui.launch;

/**
 * Implemented by LaunchPresenterImpl, which LaunchModule.createPresenter creates.
 */
public interface LaunchPresenter {
  /** Validates the stored session and reports the result to the given view. */
  void start(VerifyCallback view);

  /**
   * Cancels the pending session check.
   */
  void stop();
}
