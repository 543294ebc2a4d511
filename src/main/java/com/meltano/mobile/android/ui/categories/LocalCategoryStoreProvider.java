/*
 * Supplies the Preferences instance that the app-level ShapeUpComponent returns from
 * getDataManager, with the component read from the builder at construction.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class LocalCategoryStoreProvider implements dagger.internal.Factory<Preferences> {
	final DaggerEditCategoryComponent module;
	final EditCategoryComponentBuilder component;

	LocalCategoryStoreProvider(DaggerEditCategoryComponent editCategoryComponent,
			EditCategoryComponentBuilder builder) {
		this.module = editCategoryComponent;
		this.component = builder;
		this.appComponent = builder.shapeUpComponent;
	}

	@Override
	public Preferences get() {
		return provideLocalCategoryStore();
	}

	public Preferences provideLocalCategoryStore() {
		Preferences dataManager = this.appComponent.getDataManager();

		// A null from getDataManager throws here rather than being handed on as the injected
		// Preferences.
		if (dataManager == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		return dataManager;
	}

	private final ShapeUpComponent appComponent;
}
