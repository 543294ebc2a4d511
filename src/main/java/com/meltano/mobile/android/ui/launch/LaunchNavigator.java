package com.meltano.mobile.android.ui.launch;

/** Manages {@link LaunchActivity} flow navigation. */
public interface LaunchNavigator {
  /**
   * Both LaunchActivity implementations finish the activity after navigating.
   */
  void openMain();

  void openLogin();
}
