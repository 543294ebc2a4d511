/*
 * Success path of the shared save and remove observer: any response that passed the checkers hides
 * progress and closes the edit screen, and its content is not read.
 */
package com.meltano.mobile.android.ui.categories.presenter;

import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;

import rx.functions.Action1;

class SaveSuccessHandler implements Action1<SaveCategoryResponse> {
	SaveSuccessHandler(CategoryEditPresenterImpl categoryEditPresenterImpl) {
		this.presenter = categoryEditPresenterImpl;
	}

	@Override
	public void call(SaveCategoryResponse saveCategoryResponse) {
		onSaved(saveCategoryResponse);
	}

	public void onSaved(SaveCategoryResponse response) {
		this.presenter.value.hideProgress();
		this.presenter.value.closeScreen();
	}

	final CategoryEditPresenterImpl presenter;
}
