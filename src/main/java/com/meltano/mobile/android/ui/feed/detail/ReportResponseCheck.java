/*
 * Rx doOnNext hook carrying a post id that checks each report response; an error response makes it
 * throw, and Rx delivers that to the observer as onError.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.data.models.feed.responses.ReportResponse;

import rx.functions.Action1;

final class ReportResponseCheck implements Action1 {
  private final long postId;

  private ReportResponseCheck(final long postId) {
    this.postId = postId;
  }

  public static Action1 create(final long postId) {
    return new ReportResponseCheck(postId);
  }

  @Override
  public void call(final Object response) {
    PostDetailRepositoryImpl.checkReportResponse(postId, (ReportResponse) response);
  }
}
