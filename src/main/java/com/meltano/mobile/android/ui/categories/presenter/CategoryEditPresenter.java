/*
 * Presenter contract for the edit-category screen, holding an EditCategoryView through ValueHolder
 * and offering save and remove by item and unit id.
 */
package com.meltano.mobile.android.ui.categories.presenter;

import com.meltano.mobile.android.ui.base.ValueHolder;
import com.meltano.mobile.android.ui.categories.views.EditCategoryView;

public abstract class CategoryEditPresenter extends ValueHolder<EditCategoryView> {
	public abstract void saveCategory(String goal,
			int itemId, int unitId);

	public abstract void removeCategory(int itemId, int unitId);
}
