package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Supplies the Navigator held by the app-level ShapeUpComponent, which is read from the
 * builder once, at construction.
 */
class CategoriesScreenProvider implements dagger.internal.Factory<Navigator> {
	final DaggerEditCategoryComponent module;
	final EditCategoryComponentBuilder component;

	CategoriesScreenProvider(DaggerEditCategoryComponent editCategoryComponent,
			EditCategoryComponentBuilder builder) {
		this.module = editCategoryComponent;
		this.component = builder;
		this.appComponent = builder.shapeUpComponent;
	}

	@Override
	public Navigator get() {
		return provideCategoriesScreen();
	}

	public Navigator provideCategoriesScreen() {
		Navigator presenter = this.appComponent.getNavigator();

		// A null from getNavigator fails here instead of reaching whatever receives the injected
		// value.
		if (presenter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		return presenter;
	}

	private final ShapeUpComponent appComponent;
}
