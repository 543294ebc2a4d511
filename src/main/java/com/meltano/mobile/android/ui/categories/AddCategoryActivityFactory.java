/*
 * Supplies the AddCategoryActivity held by an AddCategoryModule as a Dagger factory, so the
 * component can pass it to view injection; get() and provideActivity() return the same module
 * value.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.categories.views.AddCategoryActivity;

public final class AddCategoryActivityFactory implements dagger.internal.Factory<AddCategoryActivity> {
	private final AddCategoryModule module;

	public AddCategoryActivityFactory(AddCategoryModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public AddCategoryActivity get() {
		return provideActivity();
	}

	public AddCategoryActivity provideActivity() {
		AddCategoryActivity provided = module.getActivity();
		// A module built with a null activity fails here with an exception rather than injecting
		// null.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static dagger.internal.Factory<AddCategoryActivity> create(AddCategoryModule module) {
		return new AddCategoryActivityFactory(module);
	}
}
