/*
 * Contract for saving or removing a category for an item and unit, with each result reported to
 * the given Observer.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;

import rx.Observer;

public abstract interface CategoryEditor {
	public abstract void saveCategory(String goal,
			int itemId, int unitId, Observer<SaveCategoryResponse> observer);

	public abstract void removeCategory(int itemId,
			int unitId, Observer<SaveCategoryResponse> observer);

	public abstract void dispose();
}
