/*
 * Builds a presenter on each get() by taking a data source from the injected provider and passing
 * it to CompetitionsModule.providePresenter(); create() is the static way to obtain the factory. A
 * null result throws NullPointerException, while the constructor's asserts check for null only
 * when assertions are enabled.
 */
package com.meltano.mobile.android.ui.competitions;

import javax.inject.Provider;

public final class CompetitionsPresenterFactory implements dagger.internal.Factory<CompetitionsPresenter> {

    private final CompetitionsModule module;
    private final Provider<CompetitionsDataSource> repositoryProvider;

    @Override
    public CompetitionsPresenter get() {
        return providePresenter();
    }

    public CompetitionsPresenterFactory(final CompetitionsModule module, final Provider<CompetitionsDataSource> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public CompetitionsPresenter providePresenter() {
        // The factory keeps no instance, so each call yields a new presenter and asks the provider
        // for a data source again.
        final CompetitionsPresenter result = module.providePresenter(repositoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static dagger.internal.Factory<CompetitionsPresenter> create(final CompetitionsModule module, final Provider<CompetitionsDataSource> repositoryProvider) {
        return new CompetitionsPresenterFactory(module, repositoryProvider);
    }
}
