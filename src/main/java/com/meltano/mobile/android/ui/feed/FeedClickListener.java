/*
 * Click listener that passes the clicked view to FeedView.openDrawer. Instances come only from
 * create, because the constructor is private.
 */
package com.meltano.mobile.android.ui.feed;

import android.view.View;

final class FeedClickListener implements View.OnClickListener {

    private final FeedView view;

    private FeedClickListener(FeedView view) {
        this.view = view;
    }

    public static View.OnClickListener create(FeedView view) {
        return new FeedClickListener(view);
    }

    @Override public void onClick(View v) {
        view.openDrawer(v);
    }
}
