/*
 * Builds the edit screen's CategoryEditor by taking a CategoryService from serviceProvider and
 * calling EditCategoryModule.provideModel with it. It stores nothing between calls, so each get()
 * returns a new editor unless the factory is wrapped, as DaggerEditCategoryComponent does with
 * DoubleCheck.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.categories.model.CategoryEditor;

import javax.inject.Provider;

public final class EditCategoryModelFactory implements dagger.internal.Factory<CategoryEditor> {
	private final EditCategoryModule module;
	private final Provider<CategoryService> serviceProvider;

	public EditCategoryModelFactory(EditCategoryModule module, Provider<CategoryService> serviceProvider) {
		assert module != null;
		this.module = module;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public CategoryEditor get() {
		return provideModel();
	}

	public CategoryEditor provideModel() {
		CategoryEditor provided = module.provideModel(serviceProvider.get());
		// A null editor throws here instead of being cached by the wrapping provider.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static dagger.internal.Factory<CategoryEditor> create(EditCategoryModule module, Provider<CategoryService> serviceProvider) {
		return new EditCategoryModelFactory(module, serviceProvider);
	}
}
