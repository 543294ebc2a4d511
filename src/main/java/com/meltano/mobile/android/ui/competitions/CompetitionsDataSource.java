/*
 * Loads the competition list into a caller's Observer; unsubscribe() cancels loads that are still
 * running.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.data.models.competitions.Competition;

import java.util.List;

import rx.Observer;

public interface CompetitionsDataSource {
    void unsubscribe();
    void loadCompetitions(Observer<List<Competition>> responseObserver);
}
