/*
 * Wires the category list view: the MainActivity and CategoryService come from the builder's
 * MainComponent on each request, while the list model and presenter are wrapped in DoubleCheck and
 * built once per component. injectView passes the activity and the cached presenter to the view's
 * members injector.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.categories.model.CategoryListModel;
import com.meltano.mobile.android.ui.categories.presenter.CategoryListPresenter;
import com.meltano.mobile.android.ui.categories.views.CategoryViewImpl;
import com.meltano.mobile.android.ui.categories.views.CategoryViewMembersInjector;
import com.meltano.mobile.android.ui.main.MainActivity;

import javax.inject.Provider;

public final class DaggerCategoryComponent implements CategoryComponent {
	private Provider<MainActivity> mainActivity;
	private Provider<CategoryService> categoryService;
	private Provider<CategoryListModel> categoryModelProvider;
	private Provider<CategoryListPresenter> categoryPresenterProvider;
	private dagger.MembersInjector<CategoryViewImpl> viewInjector;

	DaggerCategoryComponent(CategoryComponentBuilder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static CategoryComponentBuilder builder() {
		return new CategoryComponentBuilder();
	}

	private void initialize(final CategoryComponentBuilder builder) {
		this.mainActivity = new CategoryMainActivityFactory(this, builder);
		this.categoryService = new CategoryServiceFactory(this, builder);
		// categoryService must already be set here and categoryModelProvider before the next line,
		// because each factory captures the provider it is given. With DoubleCheck, two views
		// injected by one component share the same presenter and model.
		this.categoryModelProvider = dagger.internal.DoubleCheck.provider(CategoryModelFactory.create(builder.categoryModule, categoryService));
		this.categoryPresenterProvider = dagger.internal.DoubleCheck.provider(CategoryPresenterFactory.create(builder.categoryModule, categoryModelProvider));
		this.viewInjector = CategoryViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), mainActivity, categoryPresenterProvider);
	}

	@Override
	public void injectView(CategoryViewImpl view) {
		viewInjector.injectMembers(view);
	}

}
