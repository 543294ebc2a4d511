/*
 * Makes the add-category CategoryEditPresenter by taking a CategoryEditor from editorProvider and
 * passing it to AddCategoryModule.providePresenter. This class caches nothing: each get() asks
 * editorProvider again and builds a new presenter, so one presenter per screen depends on the
 * DoubleCheck wrapper the component adds.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.categories.model.CategoryEditor;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;

import javax.inject.Provider;

public final class AddCategoryPresenterFactory implements dagger.internal.Factory<CategoryEditPresenter> {
	private final AddCategoryModule module;
	private final Provider<CategoryEditor> editorProvider;

	public AddCategoryPresenterFactory(AddCategoryModule module, Provider<CategoryEditor> editorProvider) {
		assert module != null;
		this.module = module;
		assert editorProvider != null;
		this.editorProvider = editorProvider;
	}

	@Override
	public CategoryEditPresenter get() {
		return providePresenter();
	}

	public CategoryEditPresenter providePresenter() {
		// The editor is fetched before the module is called, so a failure inside editorProvider
		// surfaces here before any presenter is built.
		CategoryEditPresenter provided = module.providePresenter(editorProvider.get());
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static dagger.internal.Factory<CategoryEditPresenter> create(AddCategoryModule module, Provider<CategoryEditor> editorProvider) {
		return new AddCategoryPresenterFactory(module, editorProvider);
	}
}
