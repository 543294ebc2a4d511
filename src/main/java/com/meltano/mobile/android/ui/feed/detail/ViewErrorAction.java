/*
 * RxJava error callback that hands any throwable to the view's onRefreshError and holds only the
 * view.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Action1;

final class ViewErrorAction implements Action1<Throwable> {

  private final PostDetailView view;

  private ViewErrorAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<Throwable> create(PostDetailView view) {
    return new ViewErrorAction(view);
  }

  @Override public void call(Throwable throwable) {
    view.onRefreshError(throwable);
  }
}
