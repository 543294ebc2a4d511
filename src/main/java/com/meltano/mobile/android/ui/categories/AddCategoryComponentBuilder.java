package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;

/**
 * Collects the two inputs an add-category component needs. Both must be set before build(), and
 * each setter rejects null straight away.
 */
public final class AddCategoryComponentBuilder {
	AddCategoryModule addCategoryModule;
	ShapeUpComponent shapeUpComponent;

	/**
	 * Package-private, so callers get an instance through DaggerAddCategoryComponent.builder().
	 */
	AddCategoryComponentBuilder() {}

	/**
	 * Fills out the component dependencies and returns a new component instance.
	 *
	 * @throws IllegalStateException if any non-default modules are null or any component dependencies are null
	 */
	public AddCategoryComponent build() {
		// Checked here so that a skipped setter fails at build(). The factories only assert on
		// their module, and with assertions off a null would pass until first use.
		if (addCategoryModule == null) {
			throw new IllegalStateException("addCategoryModule must be set");
		}
		if (shapeUpComponent == null) {
			throw new IllegalStateException("shapeUpComponent must be set");
		}
		return new DaggerAddCategoryComponent(this);
	}

	/**
	 * Adds the given {@link AddCategoryModule} to be used by this component.
	 */
	public AddCategoryComponentBuilder setAddCategoryModule(AddCategoryModule addCategoryModule) {
		// Null is rejected at the call site, so build() can only fail for a setter that was never
		// called.
		if (addCategoryModule == null) {
			throw new NullPointerException("addCategoryModule");
		}
		this.addCategoryModule = addCategoryModule;
		return this;
	}

	/**
	 * Adds the given {@link ShapeUpComponent} to be used by this component.
	 */
	public AddCategoryComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
		if (shapeUpComponent == null) {
			throw new NullPointerException("shapeUpComponent");
		}
		this.shapeUpComponent = shapeUpComponent;
		return this;
	}
}
