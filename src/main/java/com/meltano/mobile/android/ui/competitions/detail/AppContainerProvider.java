/*
 * Gives the detail component the parent ShapeUpComponent's AppContainer, fetched fresh on every
 * get. The builder must already hold the parent when this is constructed, because the constructor
 * copies it.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

import dagger.internal.Factory;

class AppContainerProvider implements Factory {
	final DaggerCompDetailComponent component;
	final CompDetailComponentBuilder module;
	private final ShapeUpComponent shapeUpComponent;

	AppContainerProvider(DaggerCompDetailComponent component, CompDetailComponentBuilder module) {
		this.component = component;
		this.module = module;
		this.shapeUpComponent = module.shapeUpComponent;
	}

	public AppContainer get() {
		AppContainer appContainer = shapeUpComponent.getAppContainer();
		// A null from the parent is turned into an immediate exception.
		if (appContainer == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return appContainer;
	}
}
