/*
 * Contract for the feed's remote work: paged post loading, sending a hi-five with success and
 * error callbacks, and cancelling pending requests through clear.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;

import java.util.List;

import rx.Observer;
import rx.functions.Action1;

public interface FeedDataSource {

    void clear();

    void loadPage(int offset, Observer<List<Post>> observer);

    void sendHiFive(long postId, Action1<HiFiveResponse> onSuccess, Action1<Throwable> onError);
}
