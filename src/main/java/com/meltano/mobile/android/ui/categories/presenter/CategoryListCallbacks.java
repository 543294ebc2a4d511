/*
 * Outcome of a category load: success, an unauthorized session, or another failure.
 */
package com.meltano.mobile.android.ui.categories.presenter;

public abstract interface CategoryListCallbacks {
	public abstract void onCategoriesLoaded();

	public abstract void onUnauthorized();

	public abstract void onLoadError();
}
