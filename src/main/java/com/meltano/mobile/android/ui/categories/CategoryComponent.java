/*
 * Lets a CategoryViewImpl receive its dependencies through injectView.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.categories.views.CategoryViewImpl;

public interface CategoryComponent {
	void injectView(CategoryViewImpl view);
}
