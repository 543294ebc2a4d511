/*
 * Forwards loads to the data source and maps errors onto the screen held as value: a
 * NetworkException calls onSessionExpired(), and anything else shows the general competitions
 * error. As an Action1<Throwable> it can serve as an error handler, and clear() also cancels the
 * data source's running loads.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.network.NetworkException;

import java.util.List;

import rx.Observer;
import rx.functions.Action1;

public final class CompetitionsPresenterImpl extends CompetitionsPresenter implements Action1<Throwable> {

    private final CompetitionsDataSource repository;

    @Override
    public void call(Throwable throwable) {
        handleError(throwable);
    }

    public CompetitionsPresenterImpl(CompetitionsDataSource repository) {
        this.repository = repository;
    }

    @Override
    public void clear() {
        super.clear();
        repository.unsubscribe();
    }

    @Override
    public void loadCompetitions(Observer<List<Competition>> observer) {
        // Results and errors go to the given observer, not to handleError().
        repository.loadCompetitions(observer);
    }

    public void handleError(Throwable throwable) {
        timber.log.Timber.e(throwable, "#call");
        if (throwable instanceof NetworkException) {
            value.onSessionExpired();
        } else {
            value.showError(R.string.error_general_competitions);
        }
    }
}
