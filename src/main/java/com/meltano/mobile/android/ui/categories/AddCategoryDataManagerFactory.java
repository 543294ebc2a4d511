/*
 * Exposes the Preferences object of the ShapeUpComponent set on the builder as a Dagger factory
 * for the add-category component. The ShapeUpComponent is read from the builder once, at
 * construction, and asked again on every get().
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class AddCategoryDataManagerFactory implements dagger.internal.Factory<Preferences> {
	final DaggerAddCategoryComponent component;
	final AddCategoryComponentBuilder module;

	private final ShapeUpComponent shapeUpComponent;

	AddCategoryDataManagerFactory(DaggerAddCategoryComponent component, AddCategoryComponentBuilder module) {
		this.component = component;
		this.module = module;

		shapeUpComponent = module.shapeUpComponent;
	}

	@Override
	public Preferences get() {
		return provideDataManager();
	}

	public Preferences provideDataManager() {
		Preferences provided = shapeUpComponent.getDataManager();
		// A null from the parent component becomes an exception, so no injected field is left
		// null.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return provided;
	}

}
