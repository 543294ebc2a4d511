/*
 * Holds the edit-category activity and builds the screen's model and presenter: a
 * CategoryEditorImpl around the given CategoryService and a CategoryEditPresenterImpl around the
 * given editor. These are the same classes the add screen's module builds.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.categories.model.CategoryEditor;
import com.meltano.mobile.android.ui.categories.model.CategoryEditorImpl;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenterImpl;
import com.meltano.mobile.android.ui.categories.views.EditCategoryActivity;

public class EditCategoryModule {
	private EditCategoryActivity activity;

	/**
	 * No null check here; a null activity is caught later by EditCategoryActivityFactory.
	 */
	public EditCategoryModule(EditCategoryActivity activity) {
		this.activity = activity;
	}

	public EditCategoryActivity getActivity() {
		return activity;
	}

	public CategoryEditor provideModel(CategoryService categoryService) {
		return new CategoryEditorImpl(categoryService);
	}

	public CategoryEditPresenter providePresenter(CategoryEditor model) {
		return new CategoryEditPresenterImpl(model);
	}
}
