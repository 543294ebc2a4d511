/*
 * Supplies the MainActivity of the enclosing MainComponent to the category list component. The
 * MainComponent is copied from the builder at construction and asked on every get(); a null
 * activity throws rather than being injected.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.main.MainActivity;

class CategoryMainActivityFactory implements dagger.internal.Factory<MainActivity> {
	final DaggerCategoryComponent component;
	final CategoryComponentBuilder module;

	private final com.meltano.mobile.android.ui.main.MainComponent mainActivityComponent;

	CategoryMainActivityFactory(DaggerCategoryComponent component, CategoryComponentBuilder module) {
		this.component = component;
		this.module = module;

		mainActivityComponent = module.mainActivityComponent;
	}

	@Override
	public MainActivity get() {
		return provideMainActivity();
	}

	public MainActivity provideMainActivity() {
		MainActivity provided = mainActivityComponent.getActivity();
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return provided;
	}

}
