/*
 * Single-method view contract for switching the screen to its loading state, implemented by
 * ComposeView.
 */
package com.meltano.mobile.android.ui.feed.compose;

public interface LoadingView {
    void showLoading();
}
