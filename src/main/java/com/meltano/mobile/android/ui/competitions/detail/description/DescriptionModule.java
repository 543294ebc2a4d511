/*
 * Builds the concrete repository and presenter; the factories call these methods and turn a null
 * result into a NullPointerException.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.network.services.ActivityService;

public final class DescriptionModule {
    DescriptionRepository provideRepository(ActivityService service) {
        return new DescriptionRepositoryImpl(service);
    }

    DescriptionPresenter providePresenter(DescriptionRepository repository) {
        return new DescriptionPresenterImpl(repository);
    }
}
