/*
 * RxJava success callback that hands each CommentResponse to the view's onCommentSuccess.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;

import rx.functions.Action1;

final class CommentResponseAction implements Action1<CommentResponse> {
  private final PostDetailView view;

  private CommentResponseAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<CommentResponse> create(PostDetailView view) {
    return new CommentResponseAction(view);
  }

  /**
   * The response is forwarded unchanged, so any checking of its contents happens in the view.
   */
  @Override public void call(CommentResponse commentResponse) {
    view.onCommentSuccess(commentResponse);
  }
}
