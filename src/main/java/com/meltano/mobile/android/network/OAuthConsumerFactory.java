/*
 * Supplies the SigningConsumer for Dagger from NetworkModule.provideApiClient, which builds a new
 * consumer on every call. Because get() does not cache, each get() here yields a fresh consumer
 * whose token and secret stay unset until setCredentials is called on it.
 */
package com.meltano.mobile.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OAuthConsumerFactory implements Factory<SigningConsumer> {
    private final NetworkModule module;

    public OAuthConsumerFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override public SigningConsumer get() {
        SigningConsumer provided = module.provideApiClient();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SigningConsumer> create(NetworkModule module) {
        return new OAuthConsumerFactory(module);
    }
}
