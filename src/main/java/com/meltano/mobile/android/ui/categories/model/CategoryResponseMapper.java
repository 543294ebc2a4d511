/*
 * First step of a category load: it validates the selected-categories response, stores its list in
 * the model, and replaces it with the available-categories request through flatMap.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.network.MessageException;
import com.meltano.mobile.android.network.NetworkException;

import rx.Observable;
import rx.functions.Func1;

class CategoryResponseMapper implements Func1<CategoryResponse, Observable<CategoryResponse>> {
	CategoryResponseMapper(CategoryListModelImpl categoryListModelImpl) {
		this.model = categoryListModelImpl;
	}

	@Override
	public Observable<CategoryResponse> call(CategoryResponse response) {
		return mapResponse(response);
	}

	public Observable<CategoryResponse> mapResponse(CategoryResponse categoryResponse) {
		if (categoryResponse.getError() != null) {
			this.model.selectedCategories = null;

			// A detail containing "authorized" becomes NetworkException and ends in
			// onUnauthorized; any other error becomes MessageException and onLoadError.
			if (categoryResponse.getError().getErrorDetail().contains("authorized")) {
				throw new NetworkException("Error");
			}

			throw new MessageException("Error");
		}

		// Stored before the second request runs, so the list stays set if that request fails
		// without an error body.
		this.model.selectedCategories = categoryResponse.getCategories();
		return this.model.categoryService.getAvailableCategories();
	}

	final CategoryListModelImpl model;
}
