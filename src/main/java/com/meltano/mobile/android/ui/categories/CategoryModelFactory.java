/*
 * Builds the CategoryListModel of the category list by pulling a CategoryService from
 * serviceProvider and passing it to CategoryModule.provideModel. No caching happens here; each
 * get() fetches a service and makes a new model.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.categories.model.CategoryListModel;

import javax.inject.Provider;

public final class CategoryModelFactory implements dagger.internal.Factory<CategoryListModel> {
	private final CategoryModule module;
	private final Provider<CategoryService> serviceProvider;

	public CategoryModelFactory(CategoryModule module, Provider<CategoryService> serviceProvider) {
		assert module != null;
		this.module = module;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public CategoryListModel get() {
		return provideModel();
	}

	public CategoryListModel provideModel() {
		CategoryListModel provided = module.provideModel(serviceProvider.get());
		// A null model from the module throws here, so the DoubleCheck wrapper in
		// DaggerCategoryComponent never caches a null.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static dagger.internal.Factory<CategoryListModel> create(CategoryModule module, Provider<CategoryService> serviceProvider) {
		return new CategoryModelFactory(module, serviceProvider);
	}
}
