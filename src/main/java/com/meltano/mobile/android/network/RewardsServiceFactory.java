/*
 * Makes RewardsService proxies for Dagger: each get() obtains a RestAdapter from the provider
 * given at construction and passes it to NetworkModule.provideRewardsService.
 */
package com.meltano.mobile.android.network;

import com.meltano.mobile.android.network.services.RewardsService;
import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsServiceFactory implements Factory<RewardsService> {
    private final NetworkModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public RewardsServiceFactory(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public RewardsService get() {
        // No proxy is stored, so two get() calls return whatever two module calls return; a null
        // return becomes a NullPointerException below.
        RewardsService provided = module.provideRewardsService(restAdapterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<RewardsService> create(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        return new RewardsServiceFactory(module, restAdapterProvider);
    }
}
