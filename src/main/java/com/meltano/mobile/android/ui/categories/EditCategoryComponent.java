/*
 * Declares the edit-category screen's injection points, one for the activity and one for its view,
 * alongside those of ActivityComponent.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.ui.ActivityComponent;
import com.meltano.mobile.android.ui.categories.views.EditCategoryActivity;
import com.meltano.mobile.android.ui.categories.views.EditCategoryViewImpl;

public interface EditCategoryComponent extends ActivityComponent {
	void injectActivity(EditCategoryActivity activity);
	void injectView(EditCategoryViewImpl view);
}
