/*
 * RxJava success callback that passes each HiFiveResponse to the view's onHiFiveSuccess.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.HiFiveResponse;

import rx.functions.Action1;

final class HiFiveViewAction implements Action1<HiFiveResponse> {

  private final PostDetailView view;

  private HiFiveViewAction(PostDetailView view) {

    this.view = view;
  }

  public static Action1<HiFiveResponse> create(PostDetailView view) {
    return new HiFiveViewAction(view);
  }

  /**
   * The response is forwarded unchanged, and the view decides how to show it.
   */
  @Override public void call(HiFiveResponse hiFiveResponse) {
    view.onHiFiveSuccess(hiFiveResponse);
  }
}
