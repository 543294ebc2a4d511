/*
 * Adapts an RxJava Action1 callback to the static PostDetailRepositoryImpl.checkCommentResponse.
 * It keeps no state, so the one shared instance serves every subscription.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.CommentResponse;

import rx.functions.Action1;

final class CommentResponseCheck implements Action1 {
  private static final CommentResponseCheck INSTANCE = new CommentResponseCheck();

  private CommentResponseCheck() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override public void call(Object commentResponse) {
    PostDetailRepositoryImpl.checkCommentResponse((CommentResponse) commentResponse);
  }
}
