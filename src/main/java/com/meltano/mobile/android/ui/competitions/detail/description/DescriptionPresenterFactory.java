/*
 * Dagger factory that builds a DescriptionPresenter through DescriptionModule.providePresenter and
 * pulls the repository from the supplied provider on each call. DaggerDescriptionComponent wraps
 * it in DoubleCheck, so get in practice runs once per component.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionPresenterFactory implements Factory<DescriptionPresenter> {
    private final DescriptionModule module;
    private final Provider<DescriptionRepository> repositoryProvider;

    @Override public DescriptionPresenter get() {
        return providePresenter();
    }

    public DescriptionPresenterFactory(DescriptionModule module,
            Provider<DescriptionRepository> repositoryProvider) {
        // The asserts run only when the JVM has assertions enabled; otherwise a null argument
        // surfaces later as a NullPointerException inside providePresenter.
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public DescriptionPresenter providePresenter() {
        DescriptionPresenter provided = module.providePresenter(repositoryProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<DescriptionPresenter> create(DescriptionModule module,
            Provider<DescriptionRepository> repositoryProvider) {
        return new DescriptionPresenterFactory(module, repositoryProvider);
    }
}
