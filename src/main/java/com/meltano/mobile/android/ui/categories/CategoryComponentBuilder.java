package com.meltano.mobile.android.ui.categories;

/**
 * Collects the two inputs a category list component needs. Both must be set before build(), and
 * each setter rejects null straight away.
 */
public final class CategoryComponentBuilder {
	CategoryModule categoryModule;
	com.meltano.mobile.android.ui.main.MainComponent mainActivityComponent;

	/**
	 * Package-private, so callers get an instance through DaggerCategoryComponent.builder().
	 */
	CategoryComponentBuilder() {}

	/**
	 * Fills out the component dependencies and returns a new component instance.
	 *
	 * @throws IllegalStateException if any non-default modules are null or any component dependencies are null
	 */
	public CategoryComponent build() {
		// Checked here so that a skipped setter fails at build(). The factories only assert on
		// their module, and with assertions off a null would pass until first use.
		if (categoryModule == null) {
			throw new IllegalStateException("categoryModule must be set");
		}
		if (mainActivityComponent == null) {
			throw new IllegalStateException("mainActivityComponent must be set");
		}
		return new DaggerCategoryComponent(this);
	}

	/**
	 * Adds the given {@link CategoryModule} to be used by this component.
	 */
	public CategoryComponentBuilder setCategoryModule(CategoryModule categoryModule) {
		if (categoryModule == null) {
			throw new NullPointerException("categoryModule");
		}
		this.categoryModule = categoryModule;
		return this;
	}

	/**
	 * Adds the given {@link com.meltano.mobile.android.ui.main.MainComponent} to be used by this component.
	 */
	public CategoryComponentBuilder setMainActivityComponent(com.meltano.mobile.android.ui.main.MainComponent mainActivityComponent) {
		// Null is rejected at the call site, so build() can only fail for a setter that was never
		// called.
		if (mainActivityComponent == null) {
			throw new NullPointerException("mainActivityComponent");
		}
		this.mainActivityComponent = mainActivityComponent;
		return this;
	}
}
