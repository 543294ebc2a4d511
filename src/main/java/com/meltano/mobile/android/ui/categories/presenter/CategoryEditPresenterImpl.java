/*
 * Shows progress, then passes a save or remove to the CategoryEditor with one shared Observer.
 * SaveSuccessHandler hides progress and closes the screen, and SaveErrorHandler hides progress and
 * shows an error or a session expiry.
 */
package com.meltano.mobile.android.ui.categories.presenter;

import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;
import com.meltano.mobile.android.ui.categories.model.CategoryEditor;

import rx.Observer;
import rx.observers.Observers;

public class CategoryEditPresenterImpl extends CategoryEditPresenter {
	private CategoryEditor editor;
	private Observer<SaveCategoryResponse> observer;

	public CategoryEditPresenterImpl(CategoryEditor editor) {
		this.editor = editor;
		this.observer = Observers.create(new SaveSuccessHandler(this), new SaveErrorHandler(this));
	}

	@Override
	public void saveCategory(String goal, int itemId, int unitId) {
		this.value.showProgress();
		this.editor.saveCategory(goal, itemId, unitId, this.observer);
	}

	@Override
	public void removeCategory(int itemId, int unitId) {
		this.value.showProgress();
		this.editor.removeCategory(itemId, unitId, this.observer);
	}

	@Override
	public void clear() {
		super.clear();
		// Disposing the editor cancels pending requests, so neither handler runs for a request
		// still in flight.
		this.editor.dispose();
	}
}
