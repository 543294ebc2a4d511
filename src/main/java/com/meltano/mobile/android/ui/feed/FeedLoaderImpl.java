/*
 * Loader that forwards paging and hi-fives to its data source and turns hi-five failures into
 * callbacks on the inherited value field. clear runs the inherited clear before cancelling the
 * data source's pending work.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.network.NetworkException;

import java.util.List;

import rx.Observer;
import rx.functions.Action1;

public final class FeedLoaderImpl extends FeedLoader {

    /**
     * Built once, so every hi-five shares the same error callback.
     */
    private final Action1<Throwable> errorHandler = this::handleError;

    private final FeedDataSource dataSource;

    public FeedLoaderImpl(FeedDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void clear() {
        super.clear();
        dataSource.clear();
    }

    @Override
    public void loadPage(int offset, Observer<List<Post>> observer) {
        dataSource.loadPage(offset, observer);
    }

    @Override
    public void sendHiFive(long postId, Action1<HiFiveResponse> onSuccess) {
        // Only the success path comes from the caller; failures always go to handleError.
        dataSource.sendHiFive(postId, onSuccess, errorHandler);
    }

    private void handleError(Throwable throwable) {
        // NetworkException, raised for an invalid token, leads to onSessionExpired. Any other error
        // passes the hi-five error string resource id.
        if (throwable instanceof NetworkException) {
            value.onSessionExpired();
        } else {
            value.showError(R.string.error_hi_five_post);
        }
    }
}
