/*
 * Handles a failed standings fetch as the subscriber's onError. It first stops the refresh
 * indicator. It then shows the session-expired dialog for a NetworkException, which checkResponse
 * raises when the error detail mentions "authorized", and the error view for anything else.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class StandingsErrorAction implements Action1<Throwable> {
  final StandingsView view;

  StandingsErrorAction(StandingsView view) {
    this.view = view;
  }

  public void handleError(Throwable error) {
    view.swipeRefreshView.setRefreshing(false);
    if (error instanceof NetworkException) {
      view.activity.showSessionExpiredDialog();
    } else {
      view.showErrorView();
    }
  }

  @Override
  public void call(Throwable throwable) {
    handleError(throwable);
  }
}
