/*
 * Click listener bound by ComposeView$$ViewBinder that calls the view's submitPost. The debouncing
 * base class drops clicks that come in quick succession, which keeps a double tap from sending two
 * posts.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitPostClickListener extends DebouncingOnClickListener {
    final ComposeView$$ViewBinder binder;
    final ComposeView view;

    SubmitPostClickListener(ComposeView$$ViewBinder finder, ComposeView target) {
        this.binder = finder;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        this.view.submitPost();
    }
}
