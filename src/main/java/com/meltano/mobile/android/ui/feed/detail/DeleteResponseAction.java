/*
 * RxJava success callback that passes each DeleteResponse to the view's onDeleteSuccess.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.DeleteResponse;

import rx.functions.Action1;

final class DeleteResponseAction implements Action1<DeleteResponse> {

  private final PostDetailView view;

  private DeleteResponseAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<DeleteResponse> create(PostDetailView view) {
    return new DeleteResponseAction(view);
  }

  /**
   * The response is forwarded unchanged and this action keeps no record of it, so one instance can
   * serve repeated deletes.
   */
  @Override public void call(DeleteResponse deleteResponse) {
    view.onDeleteSuccess(deleteResponse);
  }
}
