package com.meltano.mobile.android.ui.categories.presenter;

import com.meltano.mobile.android.network.NetworkException;

import rx.functions.Action1;

class SaveErrorHandler implements Action1<Throwable> {
	SaveErrorHandler(CategoryEditPresenterImpl categoryEditPresenterImpl) {
		this.presenter = categoryEditPresenterImpl;
	}

	@Override
	public void call(Throwable throwable) {
		onSaveError(throwable);
	}

	public void onSaveError(Throwable throwable) {
		timber.log.Timber.e(throwable, "#updateCategoryList::onError");

		// A NetworkException, meaning an "authorized" detail, takes the onSessionExpired path. Every
		// other failure shows the generic error, and both paths hide progress first.
		if ((throwable instanceof NetworkException)) {
			this.presenter.value.hideProgress();
			this.presenter.value.onSessionExpired();
		} else {
			this.presenter.value.hideProgress();
			this.presenter.value.showError();
		}
	}

	final CategoryEditPresenterImpl presenter;
}
