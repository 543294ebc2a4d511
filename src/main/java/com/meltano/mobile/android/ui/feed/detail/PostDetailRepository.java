/*
 * Contract for loading a single feed post and performing its actions (update, report, hide,
 * delete, comment and hi-five), with each result pushed to the given callback; clear drops the
 * pending work.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;
import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.data.models.feed.responses.HideResponse;
import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;
import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;

import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;

public interface PostDetailRepository {

    /**
     * In PostDetailRepositoryImpl, server error responses reach these callbacks as errors, not as
     * values.
     */
    void getPost(final long postId, final Subscriber<Post> callback);

    void updatePost(final long postId, final String text, final Observer<UpdateResponse> observer);

    void reportPost(final long postId, final String text, final Observer<ReportResponse> observer);

    void hidePost(final long postId, final Subscriber<HideResponse> subscriber);

    void deletePost(final long postId, final Subscriber<DeleteResponse> callback);

    void submitComment(final long postId, final String comment, final Subscriber<CommentResponse> callback);

    void hiFive(long postId, Action1<HiFiveResponse> responseAction1, Action1<Throwable> errorAction1);

    /**
     * After this, the implementation's pending requests stop delivering to their callbacks.
     */
    void clear();

}
