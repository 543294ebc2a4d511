/*
 * Contract for loading a selected and an available list of categories, with the outcome reported
 * through CategoryListCallbacks; the getters return what a load stored.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListCallbacks;

import java.util.List;

public abstract interface CategoryListModel {
	public abstract void loadCategories(CategoryListCallbacks categoryListCallbacks);

	public abstract List<Category> getSelectedCategories();

	public abstract List<Category> getAvailableCategories();

	public abstract void dispose();
}
