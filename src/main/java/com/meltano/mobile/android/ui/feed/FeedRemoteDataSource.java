/*
 * Fetches feed pages and sends hi-fives through FeedService as RxJava chains. Each subscription is
 * registered in one CompositeSubscription so clear can cancel them together. Responses carrying an
 * ApiError are turned into thrown exceptions, which RxJava delivers to the subscriber's error path
 * instead of a result.
 */
package com.meltano.mobile.android.ui.feed;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.FeedResponse;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.util.RxSchedulers;

import java.util.List;

import rx.Observer;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class FeedRemoteDataSource implements FeedDataSource {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private final FeedService service;

    public FeedRemoteDataSource(FeedService service) {
        this.service = service;
    }

    @Override
    public void loadPage(int offset, Observer<List<Post>> observer) {
        // The page size is fixed at 20, matching the offset step in FeedScrollListener. toList
        // gathers the filtered posts into one list, emitted only when the upstream completes. An
        // exception thrown by the validator ends the chain in observer.onError.
        subscriptions.add(service.getFeed("Global", "All", String.valueOf(offset), String.valueOf(20))
                .doOnNext(FeedResponseValidator.getInstance())
                .flatMapIterable(FeedResponseMapper.getInstance())
                .filter(NonNullPostFilter.getInstance())
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer)
        );
    }

    /**
     * Any other error code becomes a bare RuntimeException; a response with no error passes
     * untouched.
     */
    static void validateFeedResponse(FeedResponse feedResponse) {
        ApiError apiError = feedResponse.getError();
        if (apiError != null) {
            // Error code 1 marks an invalid token
            if (apiError.getErrorCode() == 1) {
                throw new NetworkException("Invalid token.");
            } else {
                throw new RuntimeException();
            }
        }
    }

    static List<Post> getPosts(FeedResponse feedResponse) {
        return feedResponse.posts;
    }

    static Boolean isValidPost(Post post) {
        return post != null;
    }

    @Override
    public void sendHiFive(long postId, Action1<HiFiveResponse> onSuccess, Action1<Throwable> onError) {
        // Exceptions thrown in the doOnNext step or by the service reach onError, never onSuccess.
        subscriptions.add(service.hiFive("Global", String.valueOf(postId))
                .doOnNext(HiFiveResponseHandler.getInstance())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(onSuccess, onError)
        );
    }

    static void validateHiFiveResponse(HiFiveResponse hiFiveResponse) {
        ApiError apiError = hiFiveResponse.getError();
        if (apiError != null) {
            if (apiError.getErrorCode() == 1) {
                throw new NetworkException("Invalid token.");
            } else {
                throw new RuntimeException();
            }
        }
    }

    @Override
    public void clear() {
        // A CompositeSubscription stays unsubscribed after this, and RxJava unsubscribes anything
        // added to it later at once, so requests made afterwards on this instance are cancelled
        // immediately.
        subscriptions.unsubscribe();
    }
}
