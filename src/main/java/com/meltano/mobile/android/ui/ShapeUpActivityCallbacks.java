/*
 * Gives every hook of Application.ActivityLifecycleCallbacks an empty body, so registering this
 * object changes no activity's behavior. Code added to a hook would run for each activity of the
 * application it is registered with.
 */
package com.meltano.mobile.android.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Lifecycle callbacks the application registers for every activity. They do nothing yet.
 */
public final class ShapeUpActivityCallbacks implements Application.ActivityLifecycleCallbacks {

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override public void onActivityStarted(Activity activity) {
  }

  @Override public void onActivityResumed(Activity activity) {
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivityStopped(Activity activity) {
  }

  /**
   * Nothing is written to outState, so no state from here survives recreation.
   */
  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
  }
}
