/*
 * Holds the add-category activity and creates the screen's model and presenter: provideModel wraps
 * a CategoryService in a CategoryEditorImpl and providePresenter wraps that editor in a
 * CategoryEditPresenterImpl. Each call returns a new object.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.categories.model.CategoryEditor;
import com.meltano.mobile.android.ui.categories.model.CategoryEditorImpl;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenterImpl;
import com.meltano.mobile.android.ui.categories.views.AddCategoryActivity;

public class AddCategoryModule {
	private AddCategoryActivity activity;

	/**
	 * The activity is not checked here; a null one is only caught when AddCategoryActivityFactory
	 * asks for it.
	 */
	public AddCategoryModule(AddCategoryActivity activity) {
		this.activity = activity;
	}

	public AddCategoryActivity getActivity() {
		return activity;
	}

	public CategoryEditor provideModel(CategoryService categoryService) {
		return new CategoryEditorImpl(categoryService);
	}

	public CategoryEditPresenter providePresenter(CategoryEditor model) {
		return new CategoryEditPresenterImpl(model);
	}
}
