/*
 * Supplies the Navigator to DaggerCompDetailComponent by asking the parent ShapeUpComponent each
 * time get is called. The parent is captured from the builder in the constructor, so it must be
 * set before this object is made.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

import dagger.internal.Factory;

class UiComponentProvider implements Factory {
	final DaggerCompDetailComponent component;
	final CompDetailComponentBuilder module;
	private final ShapeUpComponent shapeUpComponent;

	UiComponentProvider(DaggerCompDetailComponent component, CompDetailComponentBuilder module) {
		this.component = component;
		this.module = module;
		this.shapeUpComponent = module.shapeUpComponent;
	}

	public Navigator get() {
		Navigator navigator = shapeUpComponent.getNavigator();
		// A null navigator from the parent throws here instead of being injected.
		if (navigator == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable component method");
		}
		return navigator;
	}
}
