/*
 * RxJava error callback that passes any throwable from an update request to the view's
 * onUpdateError and keeps no other state.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Action1;

final class UpdateErrorAction implements Action1<Throwable> {
  private final PostDetailView view;

  private UpdateErrorAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<Throwable> create(PostDetailView view) {
    return new UpdateErrorAction(view);
  }

  @Override public void call(Throwable throwable) {
    view.onUpdateError(throwable);
  }
}
