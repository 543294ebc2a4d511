/*
 * Supplies Preferences on each get() by passing the Application from applicationProvider to
 * DataModule.providePreferences, so each call yields a new SharedPreferencesStore over the same
 * file.
 */
package com.meltano.mobile.android.data;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<Preferences> {
    private final DataModule module;
    private final Provider<Application> applicationProvider;

    public PreferencesFactory(DataModule module, Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override public Preferences get() {
        // The provider is read at get() time, not in the constructor, so the Application is needed
        // only when the store is first requested.
        Preferences receiver = module.providePreferences(applicationProvider.get());
        if (receiver == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return receiver;
    }

    public static Factory<Preferences> create(DataModule module, Provider<Application> applicationProvider) {
        return new PreferencesFactory(module, applicationProvider);
    }
}
