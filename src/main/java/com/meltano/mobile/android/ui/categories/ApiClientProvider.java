/*
 * Supplies the SigningConsumer held by the app-level ShapeUpComponent, taken from the builder at
 * construction; get delegates to provideApiClient, which rejects null.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class ApiClientProvider implements dagger.internal.Factory<SigningConsumer> {
	final DaggerEditCategoryComponent module;
	final EditCategoryComponentBuilder component;

	ApiClientProvider(DaggerEditCategoryComponent editCategoryComponent,
			EditCategoryComponentBuilder builder) {
		this.module = editCategoryComponent;
		this.component = builder;
		// Read once here, so this provider keeps this reference and does not read the builder's
		// field again.
		this.appComponent = builder.shapeUpComponent;
	}

	@Override
	public SigningConsumer get() {
		return provideApiClient();
	}

	public SigningConsumer provideApiClient() {
		SigningConsumer apiClient = this.appComponent.getApiClient();

		// A null from getApiClient fails fast as a NullPointerException instead of being injected.
		if (apiClient == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}

		return apiClient;
	}

	private final ShapeUpComponent appComponent;
}
