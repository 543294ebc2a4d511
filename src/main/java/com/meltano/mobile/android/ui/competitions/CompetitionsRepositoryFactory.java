/*
 * Creates the competitions data source on each get() by taking an ActivityService from its
 * provider and passing it to CompetitionsModule.provideRepository(); create() is the static way to
 * build the factory. A null from the module throws NullPointerException, while the constructor's
 * asserts check for null only when assertions are enabled.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.network.services.ActivityService;

import javax.inject.Provider;

public final class CompetitionsRepositoryFactory implements dagger.internal.Factory<CompetitionsDataSource> {

    private final CompetitionsModule module;
    private final Provider<ActivityService> activityServiceProvider;

    @Override
    public CompetitionsDataSource get() {
        return provideRepository();
    }

    public CompetitionsRepositoryFactory(final CompetitionsModule module, final Provider<ActivityService> activityServiceProvider) {
        assert module != null;
        this.module = module;
        assert activityServiceProvider != null;
        this.activityServiceProvider = activityServiceProvider;
    }

    public CompetitionsDataSource provideRepository() {
        // Nothing is cached here, so each call builds a new CompetitionsDataSourceImpl with its
        // own subscription set.
        final CompetitionsDataSource result = module.provideRepository(activityServiceProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static dagger.internal.Factory<CompetitionsDataSource> create(final CompetitionsModule module, final Provider<ActivityService> activityServiceProvider) {
        return new CompetitionsRepositoryFactory(module, activityServiceProvider);
    }
}
