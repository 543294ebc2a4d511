/*
 * Drives the category list view from CategoryListModel. loadCategories puts the view into a
 * loading state and passes itself as the callbacks. Each callback ends loading, then shows the
 * categories, a session expiry, or an error.
 */
package com.meltano.mobile.android.ui.categories.presenter;

import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.ui.categories.model.CategoryListModel;

import java.util.List;

public class CategoryListPresenterImpl extends CategoryListPresenter implements CategoryListCallbacks {
	private CategoryListModel model;

	public CategoryListPresenterImpl(CategoryListModel model) {
		this.model = model;
	}

	@Override
	public void loadCategories() {
		this.value.hideError();
		this.value.showLoading();
		this.model.loadCategories(this);
	}

	@Override
	public List<Category> getSelectedCategories() {
		// Both getters read the model directly, so they return null until a load has stored the
		// lists.
		return this.model.getSelectedCategories();
	}

	@Override
	public List<Category> getAvailableCategories() {
		return this.model.getAvailableCategories();
	}

	@Override
	public void onCategoriesLoaded() {
		timber.log.Timber.e("Data retrieved for categories");
		this.value.hideError();
		this.value.hideLoading();
		this.value.showCategories();
	}

	@Override
	public void onUnauthorized() {
		this.value.hideCategories();
		this.value.hideLoading();
		this.value.onSessionExpired();
	}

	@Override
	public void onLoadError() {
		this.value.hideCategories();
		this.value.hideLoading();
		this.value.showError();
	}

	@Override
	public void clear() {
		super.clear();
		// Cancels a pending load so that no callback follows the clear.
		this.model.dispose();
	}
}
