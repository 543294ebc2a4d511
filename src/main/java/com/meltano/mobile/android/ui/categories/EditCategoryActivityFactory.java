/*
 * Supplies the EditCategoryActivity held by an EditCategoryModule to the edit-category component
 * as a Dagger factory.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.categories.views.EditCategoryActivity;

public final class EditCategoryActivityFactory implements dagger.internal.Factory<EditCategoryActivity> {
	private final EditCategoryModule module;

	public EditCategoryActivityFactory(EditCategoryModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public EditCategoryActivity get() {
		return provideActivity();
	}

	public EditCategoryActivity provideActivity() {
		EditCategoryActivity provided = module.getActivity();
		// The module does not check its activity, so a null one is first caught here and turned
		// into an exception.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static dagger.internal.Factory<EditCategoryActivity> create(EditCategoryModule module) {
		return new EditCategoryActivityFactory(module);
	}
}
