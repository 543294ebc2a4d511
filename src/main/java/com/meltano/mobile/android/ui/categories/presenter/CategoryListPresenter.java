/*
 * Presenter contract for the category list screen, holding a CategoryListView through ValueHolder;
 * it starts a load and exposes the two lists the model stores.
 */
package com.meltano.mobile.android.ui.categories.presenter;

import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.ui.base.ValueHolder;
import com.meltano.mobile.android.ui.categories.views.CategoryListView;

import java.util.List;

public abstract class CategoryListPresenter extends ValueHolder<CategoryListView> {
	public abstract void loadCategories();

	public abstract List<Category> getSelectedCategories();

	public abstract List<Category> getAvailableCategories();
}
