/*
 * Supplies the signing OkClient for Dagger: each get() takes an OkHttpClient and a SigningConsumer
 * from their providers and passes both to NetworkModule.provideOkClient. Every request from the
 * returned client is signed with that consumer, so credentials must be set on that same instance
 * to reach the server.
 */
package com.meltano.mobile.android.network;

import com.squareup.okhttp.OkHttpClient;
import retrofit.client.OkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkClientFactory implements Factory<OkClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<SigningConsumer> consumerProvider;

    public OkClientFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<SigningConsumer> consumerProvider) {
        assert module != null;
        this.module = module;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert consumerProvider != null;
        this.consumerProvider = consumerProvider;
    }

    @Override public OkClient get() {
        // Both providers are asked on every call; nothing is reused between calls.
        OkClient provided = module.provideOkClient(clientProvider.get(), consumerProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<OkClient> create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<SigningConsumer> consumerProvider) {
        return new OkClientFactory(module, clientProvider, consumerProvider);
    }
}
