/*
 * Supplies the CategoryService held by the app-level ShapeUpComponent, read from the builder once
 * at construction; get delegates to provideCategoryService.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.CategoryService;

class CategoryServiceProvider implements dagger.internal.Factory<CategoryService> {
	final DaggerEditCategoryComponent module;
	final EditCategoryComponentBuilder component;

	CategoryServiceProvider(DaggerEditCategoryComponent editCategoryComponent,
			EditCategoryComponentBuilder builder) {
		this.module = editCategoryComponent;
		this.component = builder;
		this.appComponent = builder.shapeUpComponent;
	}

	@Override
	public CategoryService get() {
		return provideCategoryService();
	}

	public CategoryService provideCategoryService() {
		CategoryService categoryService = this.appComponent.getCategoryService();

		// A null from getCategoryService stops here with a NullPointerException, so receivers of
		// the injected service never see null.
		if (categoryService == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		return categoryService;
	}

	private final ShapeUpComponent appComponent;
}
