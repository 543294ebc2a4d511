/*
 * RxJava error callback that hands any throwable from a report request to the view's
 * onReportError.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Action1;

final class ReportErrorAction implements Action1<Throwable> {
  private final PostDetailView view;

  private ReportErrorAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<Throwable> create(PostDetailView view) {
    return new ReportErrorAction(view);
  }

  @Override public void call(Throwable throwable) {
    view.onReportError(throwable);
  }
}
