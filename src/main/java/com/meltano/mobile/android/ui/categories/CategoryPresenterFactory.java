/*
 * Makes the CategoryListPresenter by fetching a CategoryListModel from modelProvider and handing
 * it to CategoryModule.providePresenter. Each get() repeats both steps, so one presenter per
 * screen needs a caching wrapper such as the DoubleCheck used in DaggerCategoryComponent.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.categories.model.CategoryListModel;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListPresenter;

import javax.inject.Provider;

public final class CategoryPresenterFactory implements dagger.internal.Factory<CategoryListPresenter> {
	private final CategoryModule module;
	private final Provider<CategoryListModel> modelProvider;

	public CategoryPresenterFactory(CategoryModule module, Provider<CategoryListModel> modelProvider) {
		assert module != null;
		this.module = module;
		// The asserts run only with Java assertions enabled; without them a null provider fails on
		// the first get().
		assert modelProvider != null;
		this.modelProvider = modelProvider;
	}

	@Override
	public CategoryListPresenter get() {
		return providePresenter();
	}

	public CategoryListPresenter providePresenter() {
		CategoryListPresenter provided = module.providePresenter(modelProvider.get());
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static dagger.internal.Factory<CategoryListPresenter> create(CategoryModule module, Provider<CategoryListModel> modelProvider) {
		return new CategoryPresenterFactory(module, modelProvider);
	}
}
