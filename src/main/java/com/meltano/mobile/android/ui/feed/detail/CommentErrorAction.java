/*
 * RxJava error callback that passes any throwable it receives to the view's onCommentError and
 * holds no state other than the view.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Action1;

final class CommentErrorAction implements Action1<Throwable> {
  private final PostDetailView view;

  private CommentErrorAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<Throwable> create(PostDetailView view) {
    return new CommentErrorAction(view);
  }

  @Override public void call(Throwable throwable) {
    view.onCommentError(throwable);
  }
}
