/*
 * LikeSummaryListener that shows each summary string it receives as a snackbar, through the held
 * FeedView's showSnackbar.
 */
package com.meltano.mobile.android.ui.feed;

final class FeedMessageListener implements LikeSummaryListener {

    private final FeedView view;

    private FeedMessageListener(FeedView view) {
        this.view = view;
    }

    public static LikeSummaryListener create(FeedView view) {
        return new FeedMessageListener(view);
    }

    @Override public void showSummary(String summary) {
        view.showSnackbar(summary);
    }
}
