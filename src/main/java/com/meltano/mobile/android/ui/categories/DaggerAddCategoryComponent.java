/*
 * Wires the add-category screen by turning the builder's ShapeUpComponent and AddCategoryModule
 * into providers and two members injectors. Four pass-through providers read AppContainer,
 * Navigator, Preferences and SigningConsumer from the parent on every call and feed the
 * BaseActivity injector used for the activity. The activity, editor and presenter providers are
 * wrapped in DoubleCheck, so each is made once per component and then reused. The view injector
 * gets the cached activity and presenter.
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
import com.meltano.mobile.android.ui.categories.views.AddCategoryActivity;
import com.meltano.mobile.android.ui.categories.views.AddCategoryViewImpl;
import com.meltano.mobile.android.ui.categories.views.AddCategoryViewMembersInjector;

import javax.inject.Provider;

public final class DaggerAddCategoryComponent implements AddCategoryComponent {
	private Provider<AppContainer> uiComponentProvider;
	private Provider<Navigator> uiStateProvider;
	private Provider<Preferences> dataManagerProvider;
	private Provider<SigningConsumer> networkClientProvider;
	private dagger.MembersInjector<BaseActivity> baseInjector;
	private dagger.MembersInjector<AddCategoryActivity> activityInjector;
	private Provider<AddCategoryActivity> activityProvider;
	private Provider<CategoryService> categoryServiceProvider;
	private Provider<CategoryEditor> modelProvider;
	private Provider<CategoryEditPresenter> presenterProvider;
	private dagger.MembersInjector<AddCategoryViewImpl> viewInjector;

	/**
	 * Only reachable through AddCategoryComponentBuilder.build(), which has already rejected a
	 * missing module or parent component.
	 */
	DaggerAddCategoryComponent(AddCategoryComponentBuilder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static AddCategoryComponentBuilder builder() {
		return new AddCategoryComponentBuilder();
	}

	private void initialize(final AddCategoryComponentBuilder builder) {
		this.uiComponentProvider = new AddCategoryUiComponentFactory(this, builder);
		this.uiStateProvider = new AddCategoryUiStateFactory(this, builder);
		this.dataManagerProvider = new AddCategoryDataManagerFactory(this, builder);
		this.networkClientProvider = new AddCategoryNetworkClientFactory(this, builder);
		this.baseInjector = BaseActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), uiComponentProvider, uiStateProvider, dataManagerProvider, networkClientProvider);
		// Injecting the activity means running the BaseActivity injector on it; no members
		// specific to AddCategoryActivity are set.
		this.activityInjector = dagger.internal.MembersInjectors.delegatingTo(baseInjector);
		this.activityProvider = dagger.internal.DoubleCheck.provider(AddCategoryActivityFactory.create(builder.addCategoryModule));
		this.categoryServiceProvider = new AddCategoryServiceFactory(this, builder);
		// Order matters: categoryServiceProvider must be assigned before this line and
		// modelProvider before the next, since each factory keeps the provider object it is given
		// and a null would fail on first use. On the first injectView, the presenter is built,
		// then its editor, then the service is looked up; a second call reuses the cached
		// presenter without asking for the service again.
		this.modelProvider = dagger.internal.DoubleCheck.provider(AddCategoryModelFactory.create(builder.addCategoryModule, categoryServiceProvider));
		this.presenterProvider = dagger.internal.DoubleCheck.provider(AddCategoryPresenterFactory.create(builder.addCategoryModule, modelProvider));
		this.viewInjector = AddCategoryViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), activityProvider, presenterProvider);
	}

	@Override
	public void injectActivity(AddCategoryActivity activity) {
		activityInjector.injectMembers(activity);
	}

	@Override
	public void injectView(AddCategoryViewImpl view) {
		viewInjector.injectMembers(view);
	}

}
