package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ui.base.ValueHolder;

/** Configures and handles interaction between the view and the associated presenter. */
public abstract class LaunchPresenterBase extends ValueHolder<LaunchNavigator> {

  /** Starts the session check; called when the view is resumed. */
  public abstract void start();
}
