/*
 * Forwards each checked-state change of a compound button to the boolean tracking view's
 * onOptionChanged, passing the button and its new state unchanged.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.widget.CompoundButton;

final class BooleanTrackingCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final BooleanTrackingViewImpl view;

  private BooleanTrackingCheckedListener(BooleanTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    view.onOptionChanged(buttonView, isChecked);
  }

  /**
   * The constructor is private, so this factory is the only way to build one. Each call returns a
   * new listener bound to the given view.
   */
  public static CompoundButton.OnCheckedChangeListener create(BooleanTrackingViewImpl view) {
    return new BooleanTrackingCheckedListener(view);
  }
}
