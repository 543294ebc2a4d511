/*
 * Sends category save and remove requests through CategoryService, checks each response for an
 * embedded error, and delivers the result to the caller's Observer on the schedulers from
 * RxSchedulers. All subscriptions share one CompositeSubscription, so dispose cancels every
 * pending request.
 */
package com.meltano.mobile.android.ui.categories.model;

import com.meltano.mobile.android.data.models.categories.SaveCategoryResponse;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.util.RxSchedulers;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CategoryEditorImpl implements CategoryEditor {
	private final CompositeSubscription subscriptions = new CompositeSubscription();
	private CategoryService categoryService;

	public CategoryEditorImpl(CategoryService service) {
		this.categoryService = service;
	}

	@Override
	public void saveCategory(String goal, int itemId, int unitId, Observer<SaveCategoryResponse> observer) {
		// Ids go as decimal strings, so 12 becomes "12"; the fourth argument is always "standard".
		Observable<SaveCategoryResponse> observable = this.categoryService.modifyCategory(String.valueOf(itemId),
				String.valueOf(unitId), goal, "standard");

		// An exception thrown by the checker is routed by RxJava to observer.onError instead of
		// onNext.
		Subscription subscription = observable.doOnNext(new SaveResponseChecker(this))
				.compose(RxSchedulers.applySchedulers()).subscribe(observer);
		this.subscriptions.add(subscription);
	}

	@Override
	public void removeCategory(int itemId, int unitId, Observer<SaveCategoryResponse> observer) {
		// Item and unit ids are joined by a pipe: 12 and 3 give "12|3".
		String value = itemId + "|" + unitId;

		Observable<SaveCategoryResponse> observable = this.categoryService.removeCategory(value);

		Subscription subscription = observable.doOnNext(new RemoveResponseChecker(this))
				.compose(RxSchedulers.applySchedulers()).subscribe(observer);
		this.subscriptions.add(subscription);

	}

	@Override
	public void dispose() {
		// Once unsubscribed, the composite unsubscribes anything added later at once, so the
		// editor cannot be reused.
		this.subscriptions.unsubscribe();
	}
}
