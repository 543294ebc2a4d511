/*
 * Dagger factory that gets an ActivityService from its provider and hands it to
 * DescriptionModule.provideRepository, rejecting a null result. The component wraps it in
 * DoubleCheck, so the provider chain behind it, which reaches the parent CompDetailComponent, runs
 * once per component.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.network.services.ActivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionRepositoryFactory implements Factory<DescriptionRepository> {
    private final DescriptionModule module;
    private final Provider<ActivityService> serviceProvider;

    @Override public DescriptionRepository get() {
        return provideRepository();
    }

    public DescriptionRepositoryFactory(DescriptionModule module,
            Provider<ActivityService> serviceProvider) {
        assert module != null;
        this.module = module;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public DescriptionRepository provideRepository() {
        // serviceProvider.get runs each time this method runs, so the factory without its cache
        // would ask the parent component again on every call.
        DescriptionRepository provided = module.provideRepository(serviceProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<DescriptionRepository> create(DescriptionModule module,
            Provider<ActivityService> serviceProvider) {
        return new DescriptionRepositoryFactory(module, serviceProvider);
    }
}
