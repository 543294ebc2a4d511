/*
 * Adapts an RxJava Action1 callback to PostDetailRepositoryImpl.checkDeleteResponse. It captures
 * the post id at creation, so each delete response is checked against that post.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;

import rx.functions.Action1;

final class DeleteResponseCheck implements Action1 {
  private final long postId;

  private DeleteResponseCheck(long postId) {
    this.postId = postId;
  }

  public static Action1 create(long postId) {
    return new DeleteResponseCheck(postId);
  }

  @Override public void call(Object deleteResponse1) {
    PostDetailRepositoryImpl.checkDeleteResponse(postId, (DeleteResponse) deleteResponse1);
  }
}
