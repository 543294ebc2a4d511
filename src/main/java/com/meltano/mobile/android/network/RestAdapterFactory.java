/*
 * Supplies the RestAdapter for Dagger by gathering an Endpoint, a signing OkClient and a Gson from
 * their providers and passing them to NetworkModule.provideRestAdapter. Any service created from
 * the returned adapter inherits its endpoint, its signing client and its Gson parsing of replies.
 */
package com.meltano.mobile.android.network;

import com.google.gson.Gson;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestAdapterFactory implements Factory<RestAdapter> {
    private final NetworkModule module;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<OkClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public RestAdapterFactory(NetworkModule module, Provider<Endpoint> endpointProvider, Provider<OkClient> clientProvider, Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override public RestAdapter get() {
        // The providers are asked in endpoint, client, Gson order on each call. No adapter is
        // kept, so each get() builds a new one.
        RestAdapter provided = module.provideRestAdapter(endpointProvider.get(), clientProvider.get(), gsonProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<RestAdapter> create(NetworkModule module, Provider<Endpoint> endpointProvider, Provider<OkClient> clientProvider, Provider<Gson> gsonProvider) {
        return new RestAdapterFactory(module, endpointProvider, clientProvider, gsonProvider);
    }
}
