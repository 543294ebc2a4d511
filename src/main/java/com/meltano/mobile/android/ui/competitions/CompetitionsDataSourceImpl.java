/*
 * Fetches competitions from ActivityService, loads each one's challenges, keeps those with a
 * matching JSON asset and delivers them as one sorted list to the caller's Observer. Response
 * errors are thrown inside the stream so they reach the observer's onError. Every load's
 * subscription goes into one shared CompositeSubscription, which unsubscribe() cancels as a whole.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.data.models.ApiError;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.data.models.competitions.responses.ChallengeResponse;
import com.meltano.mobile.android.data.models.competitions.responses.CompetitionResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.util.JsonAssetLoader;
import com.meltano.mobile.android.util.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public final class CompetitionsDataSourceImpl implements CompetitionsDataSource {

    private final ActivityService service;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public CompetitionsDataSourceImpl(ActivityService service) {
        this.service = service;
    }

    @Override
    public void loadCompetitions(Observer<List<Competition>> responseObserver) {
        // flatMap merges the challenge requests, so competitions can arrive in any order.
        // toSortedList() waits for the stream to complete and sorts by natural ordering, so
        // Competition must be Comparable. The observer gets a single list, empty if nothing passes
        // the filter.
        subscriptions.add(service.getCompetitions()
            .doOnNext(CompetitionsDataSourceImpl::checkResponseError)
            .flatMapIterable(CompetitionsDataSourceImpl::extractCompetitions)
            .flatMap(this::fetchChallenges)
            .filter(CompetitionsDataSourceImpl::isVisible)
            .toSortedList()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(responseObserver)
        );
    }

    /*package*/ static void checkResponseError(CompetitionResponse response) {
        // Throwing here turns the stream into onError: a code-1 error becomes NetworkException,
        // which the view treats as session expiry, and any other error becomes a plain
        // RuntimeException shown as a general error.
        ApiError error = response.getError();
        if (error != null) {
            // error code 1 means the session token is no longer valid
            if (error.getErrorCode() == 1) {
                throw new NetworkException("Invalid token.");
            } else {
                throw new RuntimeException();
            }
        }
    }

    private static Iterable<Competition> extractCompetitions(CompetitionResponse response) {
        return response.getWrapper().getCompetitions();
    }

    private Observable<Competition> fetchChallenges(Competition competition) {
        final String recordId = String.valueOf(competition.getRecordId());
        return service.getChallengeData(recordId)
            .flatMap(CompetitionsDataSourceImpl::extractChallenges)
            .map(challenges -> attachChallenges(competition, challenges));
    }

    private static Observable<List> extractChallenges(ChallengeResponse response) {
        List challenges = response.getChallenges();
        // Each challenge response yields exactly one list, passed on as returned.
        return Observable.just(challenges);
    }

    /*package*/ static Competition attachChallenges(Competition competition, List challenges) {
        // Mutates and returns the same Competition instance.
        competition.setChallenges(challenges);
        return competition;

    }

    private static Boolean isVisible(Competition competition) {
        // Only competitions whose name has a JSON asset are kept; the view later reads that asset
        // to build tabs.
        return JsonAssetLoader.hasJsonAsset(competition.getName());
    }

    @Override
    public void unsubscribe() {
        // Afterwards the CompositeSubscription stays unsubscribed, so a subscription added by a
        // later loadCompetitions() call is cancelled as soon as it is added.
        subscriptions.unsubscribe();
    }
}
