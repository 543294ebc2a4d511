package com.meltano.mobile.android.ui.tracking.views;

import android.text.TextWatcher;

/**
 * A text watcher that writes edits back only while editing is switched on, so text set by code is
 * not taken for user input.
 */
public interface TrackingTextWatcher extends TextWatcher {
    void setEditing(boolean editing);
}
