/*
 * Click listener bound by ComposeView$$ViewBinder that opens the view's image options. The
 * debouncing base class ignores clicks that come before it re-enables itself, so a rapid double
 * tap opens the options once.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LaunchImageOptionsClickListener extends DebouncingOnClickListener {
    final ComposeView$$ViewBinder binder;
    final ComposeView view;

    LaunchImageOptionsClickListener(ComposeView$$ViewBinder finder, ComposeView target) {
        this.binder = finder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.launchImageOptions();
    }
}
