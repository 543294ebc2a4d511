/*
 * Rx error action that hands every Throwable to FeedView.handleError. Each instance from create is
 * bound to one view.
 */
package com.meltano.mobile.android.ui.feed;

import rx.functions.Action1;

final class FeedErrorHandler implements Action1<Throwable> {
    private final FeedView view;

    private FeedErrorHandler(FeedView view) {
        this.view = view;
    }

    public static Action1<Throwable> create(FeedView view) {
        return new FeedErrorHandler(view);
    }

    @Override public void call(Throwable throwable) {
        view.handleError(throwable);
    }
}
