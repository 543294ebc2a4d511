/*
 * Fetches one page of standings from ActivityService and delivers the list to a caller's
 * Subscriber. Each response first goes through checkResponse, which turns an error body into an
 * exception so the subscriber's onError runs. extractData then unwraps the list. Every
 * subscription goes into one CompositeSubscription, so unsubscribe() cancels them all together.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.data.models.competitions.Standing;
import com.meltano.mobile.android.data.models.competitions.responses.StandingsResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.util.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public final class ActivityStandingsDataSource implements StandingsDataSource {

  private final ActivityService service;
  private final CompositeSubscription subscriptions = new CompositeSubscription();

  public ActivityStandingsDataSource(ActivityService service) {
    this.service = service;
  }

  @Override
  public void fetchStandings(long competitionId, long challengeId, int page, Subscriber<List<Standing>> subscriber) {
    // The numeric ids and page are sent as strings; for example, competition 42, challenge 7 and
    // page 1 become "42", "7" and "1".
    subscriptions.add(service.getStandings(
        String.valueOf(competitionId), String.valueOf(challengeId), String.valueOf(page))
        .doOnNext(CheckResponseAction.getInstance())
        .flatMap(ExtractStandingsAction.getInstance())
        .compose(RxSchedulers.<List<Standing>>applySchedulers())
        .subscribe(subscriber)
    );
  }

  /**
   * An error whose detail mentions "authorized" becomes a NetworkException, which the view treats
   * as an expired session; any other error carries its detail as the message.
   */
  static void checkResponse(StandingsResponse response) {
    if (response.getError() != null) {
      if (response.getError().getErrorDetail().contains("authorized")) {
        throw new NetworkException("Error");
      }
      throw new RuntimeException(response.getError().getErrorDetail());
    }
  }

  static Observable<List<Standing>> extractData(StandingsResponse response) {
    return Observable.just(response.getData());
  }

  @Override
  public void unsubscribe() {
    subscriptions.unsubscribe();
  }
}
