/*
 * Builds CategoryService proxies for Dagger: get() takes a RestAdapter from its provider and
 * passes it to NetworkModule.provideCategoryService, which calls create on it. Nothing is cached,
 * so each get() repeats both steps.
 */
package com.meltano.mobile.android.network;

import com.meltano.mobile.android.network.services.CategoryService;
import retrofit.RestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryServiceFactory implements Factory<CategoryService> {
    private final NetworkModule module;
    private final Provider<RestAdapter> restAdapterProvider;

    public CategoryServiceFactory(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        // These asserts check only when the JVM runs with assertions on; otherwise a null provider
        // fails at the first get().
        assert module != null;
        this.module = module;
        assert restAdapterProvider != null;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override public CategoryService get() {
        CategoryService provided = module.provideCategoryService(restAdapterProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<CategoryService> create(NetworkModule module, Provider<RestAdapter> restAdapterProvider) {
        return new CategoryServiceFactory(module, restAdapterProvider);
    }
}
