/*
 * Wires the edit-category screen the same way as the add screen, but from an EditCategoryModule
 * and EditCategoryComponentBuilder. Four providers built from this component and the builder
 * supply the AppContainer, Navigator, Preferences and SigningConsumer passed to the BaseActivity
 * injector used for the activity. The activity, CategoryEditor and presenter are each wrapped in
 * DoubleCheck, so one instance of each lives per component. injectView gives the view the cached
 * activity and presenter.
 */
package com.meltano.mobile.android.ui.categories;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.ui.categories.model.CategoryEditor;
import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;
import com.meltano.mobile.android.ui.categories.views.EditCategoryActivity;
import com.meltano.mobile.android.ui.categories.views.EditCategoryViewImpl;
import com.meltano.mobile.android.ui.categories.views.EditCategoryViewMembersInjector;

import javax.inject.Provider;

public final class DaggerEditCategoryComponent implements EditCategoryComponent {
	private Provider<AppContainer> uiComponentProvider;
	private Provider<Navigator> uiStateProvider;
	private Provider<Preferences> dataManagerProvider;
	private Provider<SigningConsumer> networkClientProvider;
	private dagger.MembersInjector<BaseActivity> baseInjector;
	private dagger.MembersInjector<EditCategoryActivity> activityInjector;
	private Provider<EditCategoryActivity> activityProvider;
	private Provider<CategoryService> categoryServiceProvider;
	private Provider<CategoryEditor> modelProvider;
	private Provider<CategoryEditPresenter> presenterProvider;
	private dagger.MembersInjector<EditCategoryViewImpl> viewInjector;

	/**
	 * Reached from EditCategoryComponentBuilder.build(), which throws IllegalStateException first
	 * if the module or ShapeUpComponent is missing; the assert is checked only with assertions
	 * enabled.
	 */
	DaggerEditCategoryComponent(EditCategoryComponentBuilder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static EditCategoryComponentBuilder builder() {
		return new EditCategoryComponentBuilder();
	}

	private void initialize(final EditCategoryComponentBuilder builder) {
		this.uiComponentProvider = new EditCategoryUiComponentFactory(this, builder);
		this.uiStateProvider = new CategoriesScreenProvider(this, builder);
		this.dataManagerProvider = new LocalCategoryStoreProvider(this, builder);
		this.networkClientProvider = new ApiClientProvider(this, builder);
		this.baseInjector = BaseActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), uiComponentProvider, uiStateProvider, dataManagerProvider, networkClientProvider);
		// Activity injection runs only the BaseActivity injector, so only BaseActivity's members
		// are set.
		this.activityInjector = dagger.internal.MembersInjectors.delegatingTo(baseInjector);
		this.activityProvider = dagger.internal.DoubleCheck.provider(EditCategoryActivityFactory.create(builder.editCategoryModule));
		this.categoryServiceProvider = new CategoryServiceProvider(this, builder);
		// The lines from the activity provider to the view injector must stay in this order: each
		// factory keeps the provider it receives, so creating one before its input is assigned
		// would store null. The presenter's first get() builds the editor, which pulls one
		// CategoryService; later calls return the cached presenter.
		this.modelProvider = dagger.internal.DoubleCheck.provider(EditCategoryModelFactory.create(builder.editCategoryModule, categoryServiceProvider));
		this.presenterProvider = dagger.internal.DoubleCheck.provider(EditCategoryPresenterFactory.create(builder.editCategoryModule, modelProvider));
		this.viewInjector = EditCategoryViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), activityProvider, presenterProvider);
	}

	@Override
	public void injectActivity(EditCategoryActivity activity) {
		activityInjector.injectMembers(activity);
	}

	@Override
	public void injectView(EditCategoryViewImpl view) {
		viewInjector.injectMembers(view);
	}

}
