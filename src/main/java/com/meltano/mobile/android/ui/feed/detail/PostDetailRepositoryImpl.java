/*
 * Wraps the feed service calls for one post in Rx pipelines. Each method calls the service with
 * the post id as a string, maps or checks the response, applies the shared scheduler transform and
 * subscribes the caller's callback. Every subscription is added to one composite so clear can
 * cancel them together. The static check methods turn a response that carries an error into an
 * exception; thrown inside an Rx operator, it reaches the subscriber as onError. An error detail
 * containing "authorized" becomes a NetworkException, and any other error becomes a bare
 * RuntimeException.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;
import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;
import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;
import com.meltano.mobile.android.data.models.feed.responses.HideResponse;
import com.meltano.mobile.android.data.models.feed.responses.PostResponse;
import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;
import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.util.RxSchedulers;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class PostDetailRepositoryImpl implements PostDetailRepository {
  private static final String ERROR_UPDATE_POST = "Error updating the post with id %d";
  private static final String ERROR_REPORT_CONTENT = "Error reporting content with id %d";
  private static final String ERROR_HIDE_CONTENT = "Error hiding content with id %d";
  private static final String ERROR_DELETE_POST = "Error deleting post with id %d";
  private static final String ERROR_SUBMIT_COMMENT = "Error submitting comment";
  private static final String ERROR_HI_FIVING = "Error hi-fiving content with id %d";

  private final FeedService service;
  /**
   * Holds every request started by this instance; once clear unsubscribes it, any subscription
   * added later is unsubscribed at once, so the instance cannot be reused after clear.
   */
  private final CompositeSubscription subscriptions = new CompositeSubscription();

  public PostDetailRepositoryImpl(FeedService feedService) {
    this.service = feedService;
  }

  /**
   * Used through flatMap in getPost. The match is case-sensitive: "Not authorized" or
   * "unauthorized" gives NetworkException, while "Authorized" or an unrelated detail gives
   * RuntimeException.
   */
  static Observable<Post> extractPost(final PostResponse s) {
    if (s.getError() != null) {
      if (s.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }

      throw new RuntimeException();
    }

    // Only the first post of the list is emitted; an empty list would throw from get(0).
    return Observable.just(s.getPost().get(0));
  }

  /**
   * Logs the post id, then throws by the same rule as extractPost; a response without an error
   * passes untouched.
   */
  static void checkUpdateResponse(final long postId, final UpdateResponse s) {
    if (s.getError() != null) {
      timber.log.Timber.w(ERROR_UPDATE_POST, postId);
      if (s.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }

      throw new RuntimeException();
    }
  }

  static void checkHideResponse(final long postId, final HideResponse s) {
    if (s.getError() != null) {
      timber.log.Timber.w(ERROR_HIDE_CONTENT, postId);
      if (s.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }

      throw new RuntimeException();
    }
  }

  static void checkReportResponse(final long postId, final ReportResponse s) {
    if (s.getError() != null) {
      timber.log.Timber.w(ERROR_REPORT_CONTENT, postId);
      if (s.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }

      throw new RuntimeException();
    }
  }

  static void checkDeleteResponse(final long postId, final DeleteResponse s) {
    if (s.getError() != null) {
      timber.log.Timber.w(ERROR_DELETE_POST, postId);
      if (s.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }

      throw new RuntimeException();
    }
  }

  /**
   * Same rule as the others, but with no id to log.
   */
  static void checkCommentResponse(final CommentResponse s) {
    if (s.getError() != null) {
      timber.log.Timber.w(ERROR_SUBMIT_COMMENT);
      if (s.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }

      throw new RuntimeException();
    }
  }

  static void checkHiFiveResponse(final long postId, final HiFiveResponse response) {
    if (response.getError() != null) {
      timber.log.Timber.w(ERROR_HI_FIVING, postId);
      if (response.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }

      throw new RuntimeException();
    }
  }

  @Override
  public void getPost(final long postId, final Subscriber<Post> callback) {
    // The flatMap step replaces the raw response with its post, or raises an error before the
    // callback sees anything.
    subscriptions.add(service.getPost("Global", String.valueOf(postId))
        .flatMap(PostResponseMapper.getInstance())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(callback));
  }

  @Override
  public void updatePost(final long postId, final String text, final Observer<UpdateResponse> observer) {
    // The hook validates each response before it is delivered; a thrown check makes the observer
    // get onError instead of onNext.
    subscriptions.add(service.updatePost("Global", String.valueOf(postId), text)
        .doOnNext(UpdateResponseCheck.create(postId))
        .compose(RxSchedulers.applySchedulers())
        .subscribe(observer));
  }

  @Override
  public void reportPost(final long postId, final String text, final Observer<ReportResponse> observer) {
    subscriptions.add(service.report(String.valueOf(postId), text, "Post")
        .doOnNext(ReportResponseCheck.create(postId))
        .compose(RxSchedulers.applySchedulers())
        .subscribe(observer));
  }

  @Override
  public void hidePost(final long postId, final Subscriber<HideResponse> callback) {
    // Post ids are sent as decimal strings, so 42 becomes "42".
    subscriptions.add(service.hide(String.valueOf(postId), "Post")
        .doOnNext(HideResponseCheck.create(postId))
        .compose(RxSchedulers.applySchedulers())
        .subscribe(callback));
  }

  @Override
  public void deletePost(final long postId, final Subscriber<DeleteResponse> callback) {
    subscriptions.add(service.deletePost(String.valueOf(postId))
        .doOnNext(DeleteResponseCheck.create(postId))
        .compose(RxSchedulers.applySchedulers())
        .subscribe(callback));
  }

  @Override
  public void submitComment(final long postId, final String comment, final Subscriber<CommentResponse> callback) {
    // The comment text is passed to the service as given, with no checks here.
    subscriptions.add(service.submitComment("Global", String.valueOf(postId), comment)
        .doOnNext(CommentResponseCheck.getInstance())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(callback));
  }

  @Override
  public void hiFive(long postId, Action1<HiFiveResponse> responseAction1, Action1<Throwable> errorAction1) {
    // This variant subscribes plain actions, so errors, including one thrown by the hook, reach
    // errorAction1.
    subscriptions.add(service.hiFive("Global", String.valueOf(postId))
        .doOnNext(HiFiveResponseAction.create(postId))
        .compose(RxSchedulers.applySchedulers())
        .subscribe(responseAction1, errorAction1));
  }

  @Override
  public void clear() {
    // Cancels all outstanding requests started here.
    subscriptions.unsubscribe();
  }
}
