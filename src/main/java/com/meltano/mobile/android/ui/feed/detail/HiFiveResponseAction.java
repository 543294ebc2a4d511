/*
 * RxJava success callback for a hi-five that needs no view. It remembers only the post id and
 * passes each response to the repository's static check.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;

import rx.functions.Action1;

final class HiFiveResponseAction implements Action1<HiFiveResponse> {
  private final long postId;

  private HiFiveResponseAction(long postId) {
    this.postId = postId;
  }

  public static Action1<HiFiveResponse> create(long postId) {
    return new HiFiveResponseAction(postId);
  }

  @Override public void call(HiFiveResponse hiFiveResponse) {
    // The id fixed at creation is paired with each response, so one instance belongs to one post.
    PostDetailRepositoryImpl.checkHiFiveResponse(postId, hiFiveResponse);
  }
}
