/*
 * Creates the category list's model and presenter: provideModel puts a CategoryService into a new
 * CategoryListModelImpl and providePresenter puts that model into a new CategoryListPresenterImpl.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.categories.model.CategoryListModel;
import com.meltano.mobile.android.ui.categories.model.CategoryListModelImpl;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListPresenter;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListPresenterImpl;
import com.meltano.mobile.android.ui.categories.views.CategoryListView;

public final class CategoryModule {
	private final CategoryListView screen;

	public CategoryModule(CategoryListView screen) {
		this.screen = screen;
	}

	/**
	 * Returns a fresh model per call; sharing one model depends on the caller caching it.
	 */
	public CategoryListModel provideModel(CategoryService categoryService) {
		return new CategoryListModelImpl(categoryService);
	}

	public CategoryListPresenter providePresenter(CategoryListModel model) {
		return new CategoryListPresenterImpl(model);
	}

}
