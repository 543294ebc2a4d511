/*
 * Declares the two injection entry points of the add-category screen, one for the activity and one
 * for its view, on top of ActivityComponent.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.ActivityComponent;
import com.meltano.mobile.android.ui.categories.views.AddCategoryActivity;
import com.meltano.mobile.android.ui.categories.views.AddCategoryViewImpl;

public interface AddCategoryComponent extends ActivityComponent {
	void injectActivity(AddCategoryActivity activity);
	void injectView(AddCategoryViewImpl view);
}
