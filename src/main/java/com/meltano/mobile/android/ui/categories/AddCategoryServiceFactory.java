/*
 * Passes ShapeUpComponent.getCategoryService() through as the CategoryService provider of the
 * add-category component, asking the parent again on each get(). The parent is copied from the
 * builder at construction, which DaggerAddCategoryComponent does only after build() has checked it
 * is set.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.CategoryService;

class AddCategoryServiceFactory implements dagger.internal.Factory<CategoryService> {
	final DaggerAddCategoryComponent component;
	final AddCategoryComponentBuilder module;

	private final ShapeUpComponent shapeUpComponent;

	AddCategoryServiceFactory(DaggerAddCategoryComponent component, AddCategoryComponentBuilder module) {
		this.component = component;
		this.module = module;

		shapeUpComponent = module.shapeUpComponent;
	}

	@Override
	public CategoryService get() {
		return provideCategoryService();
	}

	public CategoryService provideCategoryService() {
		CategoryService provided = shapeUpComponent.getCategoryService();
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return provided;
	}

}
