package com.meltano.mobile.android.ui.tracking.views;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Hands each edit of the value field to the view as a number, so an unsaved change is known when
 * the user leaves. An empty field counts as 0; text that is not a number yet (such as ".") is
 * skipped.
 */
class TextValueWatcher implements TextWatcher {

    final TextTrackingViewImpl view;

    TextValueWatcher(TextTrackingViewImpl view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            view.setValue(TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s.toString()));
        } catch (NumberFormatException e) {
            // Not a number yet; the value stays as it was.
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
