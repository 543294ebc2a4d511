/*
 * Presenter type the view injects; it holds the CompetitionsScreen as its value and declares the
 * single load call.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.ui.base.ValueHolder;

import java.util.List;

import rx.Observer;

public abstract class CompetitionsPresenter extends ValueHolder<CompetitionsScreen> {

    public abstract void loadCompetitions(Observer<List<Competition>> observer);
}
