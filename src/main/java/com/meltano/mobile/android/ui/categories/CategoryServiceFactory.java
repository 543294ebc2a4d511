/*
 * Hands the CategoryService of the enclosing MainComponent to the category list component as a
 * Dagger factory. It reads the MainComponent from the builder when built and asks it again on
 * every get(), throwing if the answer is null.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.network.services.CategoryService;

class CategoryServiceFactory implements dagger.internal.Factory<CategoryService> {
	final DaggerCategoryComponent component;
	final CategoryComponentBuilder module;

	private final com.meltano.mobile.android.ui.main.MainComponent mainActivityComponent;

	CategoryServiceFactory(DaggerCategoryComponent component, CategoryComponentBuilder module) {
		this.component = component;
		this.module = module;

		mainActivityComponent = module.mainActivityComponent;
	}

	@Override
	public CategoryService get() {
		return provideCategoryService();
	}

	public CategoryService provideCategoryService() {
		CategoryService provided = mainActivityComponent.getCategoryService();
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return provided;
	}

}
