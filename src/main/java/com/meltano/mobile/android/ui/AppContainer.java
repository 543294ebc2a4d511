package com.meltano.mobile.android.ui;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The app container: BaseActivity inflates each activity's layout into the group returned here and
 * never calls setContentView itself.
 */
public final class AppContainer {

  /**
   * Returns the activity's content frame.
   */
  public ViewGroup createContainer(Activity activity) {
    return (ViewGroup) activity.findViewById(android.R.id.content);
  }
}
