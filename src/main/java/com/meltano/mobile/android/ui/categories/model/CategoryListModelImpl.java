/*
 * Loads two category lists in sequence and keeps them for the presenter. CategoryResponseMapper
 * vets the getCategories("1") response, stores it as the selected list and chains to
 * getAvailableCategories. CategoryResponseChecker vets that second response, and
 * CategoryLoadSubscriber stores it as the available list and notifies the callbacks. A failure at
 * either step reaches the subscriber's onError.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.Category;
import com.meltano.mobile.android.data.models.categories.CategoryResponse;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListCallbacks;
import com.meltano.mobile.android.util.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CategoryListModelImpl implements CategoryListModel {
	private final CompositeSubscription subscriptions = new CompositeSubscription();
	/**
	 * Both lists stay null until a load stores them, and selectedCategories is reset to null when
	 * either response carries an error.
	 */
	List<Category> selectedCategories;
	List<Category> availableCategories;
	CategoryService categoryService;

	public CategoryListModelImpl(CategoryService service) {
		this.categoryService = service;
	}

	@Override
	public void loadCategories(CategoryListCallbacks callbacks) {
		Observable<CategoryResponse> availableCategoriesRequest = this.categoryService.getCategories("1");

		Observable<CategoryResponse> observable = availableCategoriesRequest
				.flatMap(new CategoryResponseMapper(this)).observeOn(AndroidSchedulers.mainThread())
				.doOnNext(new CategoryResponseChecker(this)).compose(RxSchedulers.applySchedulers());

		Subscription subscription = observable.subscribe(new CategoryLoadSubscriber(this, callbacks));

		// Kept so dispose can cancel a load still in flight.
		this.subscriptions.add(subscription);
	}

	@Override
	public List<Category> getSelectedCategories() {
		return this.selectedCategories;
	}

	@Override
	public List<Category> getAvailableCategories() {
		return this.availableCategories;
	}

	@Override
	public void dispose() {
		this.subscriptions.unsubscribe();
	}
}
