/*
 * Supplies an ActivityService to dependency injection: each get() takes the current RestAdapter
 * from its provider and asks NetworkModule to build the service from it, refusing a null result.
 * create is the static entry that builds this factory.
 */
package com.meltano.mobile.android.network;

import com.meltano.mobile.android.network.services.ActivityService;
import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityServiceFactory implements Factory<ActivityService> {
    private final NetworkModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public ActivityServiceFactory(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null argument is not
        // caught here.
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public ActivityService get() {
        ActivityService provided = module.provideActivityService(restAdapterProvider.get());
        // A @Provides method not marked @Nullable must not yield null, so a null result becomes an
        // immediate NullPointerException here.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ActivityService> create(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        return new ActivityServiceFactory(module, restAdapterProvider);
    }
}
