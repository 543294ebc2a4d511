/*
 * Hands the SigningConsumer from ShapeUpComponent.getApiClient() to the add-category component as
 * a Dagger factory. The parent component reference is copied from the builder when this factory is
 * created, so the builder must already hold it.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class AddCategoryNetworkClientFactory implements dagger.internal.Factory<SigningConsumer> {
	final DaggerAddCategoryComponent component;
	final AddCategoryComponentBuilder module;

	private final ShapeUpComponent shapeUpComponent;

	AddCategoryNetworkClientFactory(DaggerAddCategoryComponent component, AddCategoryComponentBuilder module) {
		this.component = component;
		this.module = module;

		shapeUpComponent = module.shapeUpComponent;
	}

	@Override
	public SigningConsumer get() {
		return provideNetworkClient();
	}

	public SigningConsumer provideNetworkClient() {
		SigningConsumer provided = shapeUpComponent.getApiClient();
		// A null from the parent component is refused with an exception.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return provided;
	}

}
