/*
 * RxJava success callback that hands each UpdateResponse to the view's onUpdateSuccess.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.UpdateResponse;

import rx.functions.Action1;

final class UpdateResponseAction implements Action1<UpdateResponse> {
  private final PostDetailView view;

  private UpdateResponseAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<UpdateResponse> create(PostDetailView view) {
    return new UpdateResponseAction(view);
  }

  @Override public void call(UpdateResponse updateResponse) {
    // The response is forwarded unchanged, so one instance can handle repeated updates.
    view.onUpdateSuccess(updateResponse);
  }
}
