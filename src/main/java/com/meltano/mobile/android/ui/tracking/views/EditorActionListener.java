package com.meltano.mobile.android.ui.tracking.views;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards every editor action of the value field to TextTrackingViewImpl.onEditorAction, which
 * decides whether it is consumed.
 */
final class EditorActionListener implements TextView.OnEditorActionListener {
  private final TextTrackingViewImpl view;

  private EditorActionListener(TextTrackingViewImpl view) {
    this.view = view;
  }

  @java.lang.Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    return view.onEditorAction(v, actionId, event);
  }

  public static TextView.OnEditorActionListener create(TextTrackingViewImpl view) {
    return new EditorActionListener(view);
  }
}
