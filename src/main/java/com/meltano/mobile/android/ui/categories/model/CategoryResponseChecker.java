/*
 * Runs on each available-categories response in the load chain and turns an embedded error into an
 * exception, which RxJava delivers to CategoryLoadSubscriber.onError.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class CategoryResponseChecker implements Action1<CategoryResponse> {
	CategoryResponseChecker(CategoryListModelImpl categoryListModelImpl) {
		this.model = categoryListModelImpl;
	}

	@Override
	public void call(CategoryResponse response) {
		checkResponse(response);
	}

	public void checkResponse(CategoryResponse response) {
		if (response.getError() != null) {
			// The selected list stored by the first step is cleared, so the model does not hold it
			// without an available list.
			this.model.selectedCategories = null;

			if (response.getError().getErrorDetail().contains("authorized")) {
				throw new NetworkException("Error");
			}

			throw new MessageException("Error");
		}
	}

	final CategoryListModelImpl model;
}
