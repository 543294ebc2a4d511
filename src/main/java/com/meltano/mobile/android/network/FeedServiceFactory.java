/*
 * Supplies FeedService for Dagger by handing the RestAdapter from its provider to
 * NetworkModule.provideFeedService. The module and provider are fixed at construction, and get()
 * keeps no result, so every call asks the provider and the module anew.
 */
package com.meltano.mobile.android.network;

import com.meltano.mobile.android.network.services.FeedService;
import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedServiceFactory implements Factory<FeedService> {
    private final NetworkModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public FeedServiceFactory(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public FeedService get() {
        // The service inherits the adapter's endpoint, request signing and Gson parsing.
        FeedService provided = module.provideFeedService(restAdapterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<FeedService> create(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        return new FeedServiceFactory(module, restAdapterProvider);
    }
}
