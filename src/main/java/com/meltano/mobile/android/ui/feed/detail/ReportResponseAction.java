/*
 * RxJava success callback that passes each ReportResponse to the view's onReportSuccess.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;

import rx.functions.Action1;

final class ReportResponseAction implements Action1<ReportResponse> {
  private final PostDetailView view;

  private ReportResponseAction(PostDetailView view) {
    this.view = view;
  }

  public static Action1<ReportResponse> create(PostDetailView view) {
    return new ReportResponseAction(view);
  }

  @Override public void call(ReportResponse reportResponse) {
    // The response is forwarded unchanged, and this action holds no state besides the view.
    view.onReportSuccess(reportResponse);
  }
}
