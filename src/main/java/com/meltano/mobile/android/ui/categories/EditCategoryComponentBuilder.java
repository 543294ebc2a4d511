package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ShapeUpComponent;

/**
 * Collects the two inputs an edit-category component needs. Both must be set before build(), and
 * each setter rejects null straight away.
 */
public final class EditCategoryComponentBuilder {
	EditCategoryModule editCategoryModule;
	ShapeUpComponent shapeUpComponent;

	/**
	 * Package-private, so callers get an instance through DaggerEditCategoryComponent.builder().
	 */
	EditCategoryComponentBuilder() {}

	/**
	 * Fills out the component dependencies and returns a new component instance.
	 *
	 * @throws IllegalStateException if any non-default modules are null or any component dependencies are null
	 */
	public EditCategoryComponent build() {
		// Checked here so that a skipped setter fails at build(). The factories only assert on
		// their module, and with assertions off a null would pass until first use.
		if (editCategoryModule == null) {
			throw new IllegalStateException("editCategoryModule must be set");
		}
		if (shapeUpComponent == null) {
			throw new IllegalStateException("shapeUpComponent must be set");
		}
		return new DaggerEditCategoryComponent(this);
	}

	/**
	 * Adds the given {@link EditCategoryModule} to be used by this component.
	 */
	public EditCategoryComponentBuilder setEditCategoryModule(EditCategoryModule editCategoryModule) {
		// Null is rejected at the call site, so build() can only fail for a setter that was never
		// called.
		if (editCategoryModule == null) {
			throw new NullPointerException("editCategoryModule");
		}
		this.editCategoryModule = editCategoryModule;
		return this;
	}

	/**
	 * Adds the given {@link ShapeUpComponent} to be used by this component.
	 */
	public EditCategoryComponentBuilder setShapeUpComponent(ShapeUpComponent shapeUpComponent) {
		if (shapeUpComponent == null) {
			throw new NullPointerException("shapeUpComponent");
		}
		this.shapeUpComponent = shapeUpComponent;
		return this;
	}
}
