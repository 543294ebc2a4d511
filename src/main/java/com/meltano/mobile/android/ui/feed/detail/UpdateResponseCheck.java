/*
 * Rx doOnNext hook bound to a post id that checks each update response; on an error response it
 * throws, and Rx passes that to the observer as onError.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;

import rx.functions.Action1;

final class UpdateResponseCheck implements Action1 {
  private final long postId;

  private UpdateResponseCheck(final long postId) {
    this.postId = postId;
  }

  public static Action1 create(final long postId) {
    return new UpdateResponseCheck(postId);
  }

  @Override
  public void call(final Object response) {
    PostDetailRepositoryImpl.checkUpdateResponse(postId, (UpdateResponse) response);
  }
}
