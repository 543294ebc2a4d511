/*
 * Supplies the screen's data source and presenter: provideRepository() wraps an ActivityService in
 * CompetitionsDataSourceImpl, and providePresenter() wraps that data source in
 * CompetitionsPresenterImpl, creating a new object on each call.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.network.services.ActivityService;

public final class CompetitionsModule {

    private final CompetitionsView view;

    public CompetitionsModule(CompetitionsView view) {
        this.view = view;
    }

    CompetitionsDataSource provideRepository(ActivityService service) {
        return new CompetitionsDataSourceImpl(service);
    }

    CompetitionsPresenter providePresenter(CompetitionsDataSource repository) {
        return new CompetitionsPresenterImpl(repository);
    }
}
