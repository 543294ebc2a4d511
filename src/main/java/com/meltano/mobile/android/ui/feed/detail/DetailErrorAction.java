/*
 * RxJava error callback that passes every throwable it receives to the view's onDeleteError and
 * keeps no other state.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Action1;

final class DetailErrorAction implements Action1<Throwable> {

  private final PostDetailView view;

  private DetailErrorAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<Throwable> create(PostDetailView view) {
    return new DetailErrorAction(view);
  }

  @Override public void call(Throwable throwable) {
    view.onDeleteError(throwable);
  }
}
