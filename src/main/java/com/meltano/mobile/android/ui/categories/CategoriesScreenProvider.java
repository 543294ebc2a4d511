package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.ActivityComponent2;

/**
 * Supplies the ActivityComponent2 held by the app-level ShapeUpComponent, which is read from the
 * builder once, at construction.
 */
class CategoriesScreenProvider implements dagger.internal.Factory<ActivityComponent2> {
	final DaggerEditCategoryComponent module;
	final EditCategoryComponentBuilder component;

	CategoriesScreenProvider(DaggerEditCategoryComponent editCategoryComponent,
			EditCategoryComponentBuilder builder) {
		this.module = editCategoryComponent;
		this.component = builder;
		this.appComponent = builder.shapeUpComponent;
	}

	@Override
	public ActivityComponent2 get() {
		return provideCategoriesScreen();
	}

	public ActivityComponent2 provideCategoriesScreen() {
		ActivityComponent2 presenter = this.appComponent.getPresenter();

		// A null from getPresenter fails here instead of reaching whatever receives the injected
		// value.
		if (presenter == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		return presenter;
	}

	private final ShapeUpComponent appComponent;
}
