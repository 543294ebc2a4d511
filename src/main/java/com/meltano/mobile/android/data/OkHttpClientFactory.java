/*
 * Supplies an OkHttpClient on each get() by passing the Application from applicationProvider to
 * DataModule.provideHttpClient, and throws NullPointerException if that returns null.
 */
package com.meltano.mobile.android.data;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final DataModule module;
    private final Provider<Application> applicationProvider;

    public OkHttpClientFactory(DataModule module, Provider<Application> applicationProvider) {
        // These asserts check only when Java assertions are enabled. Otherwise a null module or
        // provider shows up later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override public OkHttpClient get() {
        OkHttpClient receiver = module.provideHttpClient(applicationProvider.get());
        if (receiver == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return receiver;
    }

    public static Factory<OkHttpClient> create(DataModule module, Provider<Application> applicationProvider) {
        return new OkHttpClientFactory(module, applicationProvider);
    }
}
