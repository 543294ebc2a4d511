/*
 * Final stage of a category load: it stores the available list into the model and reports success,
 * or maps a failure to one of two callbacks.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.network.NetworkException;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListCallbacks;

import rx.Subscriber;

class CategoryLoadSubscriber extends Subscriber<CategoryResponse> {
	CategoryLoadSubscriber(CategoryListModelImpl model, CategoryListCallbacks listener) {
		this.model = model;
		this.listener = listener;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable throwable) {
		timber.log.Timber.e(throwable, "#requestCurrentCategories::onError");

		// NetworkException comes from the checkers when an error detail contains "authorized";
		// MessageException and any other throwable take onLoadError.
		if (throwable instanceof NetworkException) {
			this.listener.onUnauthorized();
		} else {
			this.listener.onLoadError();
		}
	}

	@Override
	public void onNext(CategoryResponse response) {
		handleResponse(response);
	}

	public void handleResponse(CategoryResponse categoryResponse) {
		// Set before the listener is told, so getAvailableCategories already returns the new list
		// inside onCategoriesLoaded.
		this.model.availableCategories = categoryResponse.getCategories();
		this.listener.onCategoriesLoaded();
	}

	final CategoryListModelImpl model;
	final CategoryListCallbacks listener;
}
