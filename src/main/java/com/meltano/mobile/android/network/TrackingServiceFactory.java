/*
 * Makes TrackingService proxies for Dagger by pairing NetworkModule.provideTrackingService with
 * the RestAdapter provider passed to the constructor or to create.
 */
package com.meltano.mobile.android.network;

import com.meltano.mobile.android.network.services.TrackingService;
import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingServiceFactory implements Factory<TrackingService> {
    private final NetworkModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public TrackingServiceFactory(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public TrackingService get() {
        // The adapter decides the endpoint and request signing that the tracking calls use. get()
        // asks for it afresh on every call and stores nothing.
        TrackingService provided = module.provideTrackingService(restAdapterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<TrackingService> create(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        return new TrackingServiceFactory(module, restAdapterProvider);
    }
}
