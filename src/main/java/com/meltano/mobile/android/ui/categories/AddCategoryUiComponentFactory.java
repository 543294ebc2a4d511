/*
 * Supplies the AppContainer for the add-category component, reading it from the ShapeUpComponent
 * that the builder holds.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

/**
 * Returns what ShapeUpComponent.getAppContainer() gives, looked up again on every get().
 */
class AddCategoryUiComponentFactory implements dagger.internal.Factory<AppContainer> {
	final DaggerAddCategoryComponent component;
	final AddCategoryComponentBuilder module;

	private final ShapeUpComponent shapeUpComponent;

	AddCategoryUiComponentFactory(DaggerAddCategoryComponent component, AddCategoryComponentBuilder module) {
		this.component = component;
		this.module = module;

		// Copied at construction, so setting another ShapeUpComponent on the builder afterwards
		// does not affect this factory.
		shapeUpComponent = module.shapeUpComponent;
	}

	@Override
	public AppContainer get() {
		return provideUiComponent();
	}

	public AppContainer provideUiComponent() {
		AppContainer provided = shapeUpComponent.getAppContainer();
		// A null AppContainer from the parent throws instead of reaching the activity injector.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return provided;
	}

}
