/*
 * Rx side-effect hook bound to one post id that validates each hide response; an error response
 * throws, and Rx turns that into onError for the subscriber.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.HideResponse;

import rx.functions.Action1;

final class HideResponseCheck implements Action1 {
  private final long postId;

  private HideResponseCheck(final long postId) {
    this.postId = postId;
  }

  public static Action1 create(final long postId) {
    return new HideResponseCheck(postId);
  }

  @Override
  public void call(final Object response) {
    PostDetailRepositoryImpl.checkHideResponse(postId, (HideResponse) response);
  }
}
