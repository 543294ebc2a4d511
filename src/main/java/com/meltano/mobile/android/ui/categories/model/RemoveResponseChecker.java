/*
 * Inspects each remove response before it reaches the edit presenter's observer; an embedded error
 * is thrown so RxJava calls onError instead of onNext.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class RemoveResponseChecker implements Action1<SaveCategoryResponse> {
	RemoveResponseChecker(CategoryEditorImpl categoryEditorImpl) {
		this.editor = categoryEditorImpl;
	}

	@Override
	public void call(SaveCategoryResponse response) {
		checkResponse(response);
	}

	public void checkResponse(SaveCategoryResponse response) {
		if (response.getError() != null) {
			// NetworkException here leads SaveErrorHandler to onSessionExpired; MessageException
			// leads to showError.
			if (response.getError().getErrorDetail().contains("authorized")) {
				throw new NetworkException("Error");
			}

			throw new MessageException("Error");
		}
	}

	final CategoryEditorImpl editor;
}
