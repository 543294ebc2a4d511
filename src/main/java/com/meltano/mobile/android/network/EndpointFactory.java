/*
 * Builds the Retrofit Endpoint for Dagger: get() takes the Preferences from its provider, and
 * NetworkModule.provideEndpoint turns the stored environment's URL into a fixed endpoint. No
 * Endpoint is kept between calls.
 */
package com.meltano.mobile.android.network;

import com.meltano.mobile.android.data.Preferences;
import retrofit.Endpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointFactory implements Factory<Endpoint> {
    private final NetworkModule module;
    private final Provider<Preferences> preferencesProvider;

    public EndpointFactory(NetworkModule module, Provider<Preferences> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override public Endpoint get() {
        Endpoint provided = module.provideEndpoint(preferencesProvider.get());
        // A null from the module is reported here as a NullPointerException, so callers never
        // receive a null Endpoint.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Endpoint> create(NetworkModule module, Provider<Preferences> preferencesProvider) {
        return new EndpointFactory(module, preferencesProvider);
    }
}
