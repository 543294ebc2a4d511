/*
 * Inspects each save response before the observer sees it, turning an embedded error into an
 * exception that RxJava passes to onError.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class SaveResponseChecker implements Action1<SaveCategoryResponse> {
	SaveResponseChecker(CategoryEditorImpl categoryEditorImpl) {
		this.editor = categoryEditorImpl;
	}

	@Override
	public void call(SaveCategoryResponse response) {
		checkResponse(response);
	}

	public void checkResponse(SaveCategoryResponse response) {
		if (response.getError() != null) {
			// An "authorized" detail maps to NetworkException, which SaveErrorHandler treats as an
			// expired session; other details map to MessageException.
			if (response.getError().getErrorDetail().contains("authorized")) {
				throw new NetworkException("Error");
			}

			throw new MessageException("Error");
		}
	}

	final CategoryEditorImpl editor;
}
