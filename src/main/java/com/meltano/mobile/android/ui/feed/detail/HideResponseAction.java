/*
 * RxJava success callback that hands each HideResponse to the view's onHideSuccess.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.HideResponse;

import rx.functions.Action1;

final class HideResponseAction implements Action1<HideResponse> {
  private final PostDetailView view;

  private HideResponseAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<HideResponse> create(PostDetailView view) {
    return new HideResponseAction(view);
  }

  /**
   * The response is forwarded unchanged, so this action can be reused for any number of hide
   * results.
   */
  @Override public void call(HideResponse hideResponse) {
    view.onHideSuccess(hideResponse);
  }
}
