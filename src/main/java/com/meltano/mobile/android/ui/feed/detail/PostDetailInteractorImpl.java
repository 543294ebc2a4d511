package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.bfit.R;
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

/**
 * Implements the post detail operations by passing each call straight to the repository, with the
 * caller's subscriber or observer unchanged. Hi-fives are the exception. The caller supplies only
 * the success action, and this class attaches one shared error handler that shows a fixed message
 * through the value field inherited from HiFiveController. clear tears down both the inherited
 * state and the repository.
 */
public final class PostDetailInteractorImpl extends PostDetailInteractor {

  /**
   * All work is delegated to this repository, and this class holds no per-request state.
   */
  private final PostDetailRepository service;
  /**
   * Created once per interactor in the field initializer, so every hi-five request from this
   * instance shares the same error handler.
   */
  private final Action1<Throwable> errorHandler = InteractorErrorAction.create(this);

  public PostDetailInteractorImpl(PostDetailRepository service) {
    this.service = service;
  }

  /**
   * Clears the inherited controller state first, then the repository.
   */
  @Override public void clear() {
    super.clear();
    service.clear();
  }

  @Override public void loadPost(long postId, Subscriber<Post> postSubscriber) {
    service.getPost(postId, postSubscriber);
  }

  @Override public void updatePost(long postId, String content, Observer<UpdateResponse> updateObserver) {
    service.updatePost(postId, content, updateObserver);
  }

  @Override public void hidePost(long postId, Subscriber<HideResponse> hideSubscriber) {
    service.hidePost(postId, hideSubscriber);
  }

  @Override public void reportPost(long postId, String reason, Observer<ReportResponse> reportObserver) {
    service.reportPost(postId, reason, reportObserver);
  }

  @Override public void deletePost(long postId, Subscriber<DeleteResponse> deleteSubscriber) {
    service.deletePost(postId, deleteSubscriber);
  }

  @Override public void addComment(long postId, String comment, Subscriber<CommentResponse> commentSubscriber) {
    // The interactor's addComment maps to the repository's submitComment, and the text is passed
    // unchanged.
    service.submitComment(postId, comment, commentSubscriber);
  }

  @Override public void sendHiFive(long postId, Action1<HiFiveResponse> onNext) {
    // The caller gives only onNext. Failures go to errorHandler, which routes them to showError on
    // this instance.
    service.hiFive(postId, onNext, errorHandler);
  }

  void showError(Throwable throwable) {
    // The throwable is not read, so every hi-five failure shows the same string resource no matter
    // the cause.
    value.showError(R.string.error_hi_five_post);
  }
}
