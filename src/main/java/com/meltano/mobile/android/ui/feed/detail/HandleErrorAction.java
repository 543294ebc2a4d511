/*
 * RxJava error callback that hands any throwable to the view's general handleError method; the
 * view is its only state.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Action1;

final class HandleErrorAction implements Action1<Throwable> {
  private final PostDetailView view;

  private HandleErrorAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<Throwable> create(PostDetailView view) {
    return new HandleErrorAction(view);
  }

  @Override public void call(Throwable throwable) {
    view.handleError(throwable);
  }
}
