/*
 * Builds the detail screen's injection graph from the parent ShapeUpComponent. Four providers pull
 * preferences, the app container, the navigator and the API client from the parent; a BaseActivity
 * members injector receives them, and the activity injector delegates to it. CompDetailView
 * injection does nothing, and getActivityService asks the parent on every call.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCompDetailComponent
    implements CompDetailComponent {
  private Provider<Preferences> dataManagerProvider;
  private Provider<AppContainer> appContainerProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<SigningConsumer> apiServiceProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<CompDetailActivity> compDetailActivityMembersInjector;

  private Provider<ActivityService> activityServiceProvider;

  DaggerCompDetailComponent(CompDetailComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static CompDetailComponentBuilder builder() {
    return new CompDetailComponentBuilder();
  }

  private void initialize(final CompDetailComponentBuilder builder) {

    this.appContainerProvider = new AppContainerProvider(this, builder);

    this.navigatorProvider = new UiComponentProvider(this, builder);

    this.dataManagerProvider = new DataManagerProvider(this, builder);

    this.apiServiceProvider = new ApiServiceProvider(this, builder);

    // None of these providers is wrapped in DoubleCheck, so each get goes back to the parent
    // component.
    this.baseActivityMembersInjector =
        BaseActivityMembersInjector.create(MembersInjectors.noOp(), appContainerProvider, navigatorProvider, dataManagerProvider, apiServiceProvider);

    // The activity declares no injected fields of its own, so its injector only runs the
    // BaseActivity one.
    this.compDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);

    this.activityServiceProvider = new ActivityServiceProvider(this, builder);
  }

  @Override
  public void injectActivity(CompDetailActivity activity) {
    compDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectView(CompDetailView view) {
    // A no-op injector: CompDetailView has no injected fields, so the call leaves the view
    // unchanged.
    MembersInjectors.<CompDetailView>noOp().injectMembers(view);
  }

  @Override
  public ActivityService getActivityService() {
    return activityServiceProvider.get();
  }
}
