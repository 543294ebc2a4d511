/*
 * Supplies MiscService for Dagger: get() passes the RestAdapter from its provider to
 * NetworkModule.provideMiscService and returns the proxy it makes, throwing NullPointerException
 * instead of returning null.
 */
package com.meltano.mobile.android.network;

import com.meltano.mobile.android.network.services.MiscService;
import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiscServiceFactory implements Factory<MiscService> {
    private final NetworkModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public MiscServiceFactory(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public MiscService get() {
        // Each call repeats the provider lookup and create, since no instance is stored.
        MiscService provided = module.provideMiscService(restAdapterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point equal to the constructor; it adds no checks of its own.
     */
    public static Factory<MiscService> create(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        return new MiscServiceFactory(module, restAdapterProvider);
    }
}
