/*
 * Supplies the Navigator from ShapeUpComponent.getNavigator() to the add-category component,
 * asking the parent on every get() and refusing a null answer with an exception. The parent is
 * taken from the builder once, when this factory is built.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

class AddCategoryUiStateFactory implements dagger.internal.Factory<Navigator> {
	final DaggerAddCategoryComponent component;
	final AddCategoryComponentBuilder module;

	private final ShapeUpComponent shapeUpComponent;

	AddCategoryUiStateFactory(DaggerAddCategoryComponent component, AddCategoryComponentBuilder module) {
		this.component = component;
		this.module = module;

		shapeUpComponent = module.shapeUpComponent;
	}

	@Override
	public Navigator get() {
		return provideUiState();
	}

	public Navigator provideUiState() {
		Navigator provided = shapeUpComponent.getNavigator();
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return provided;
	}

}
