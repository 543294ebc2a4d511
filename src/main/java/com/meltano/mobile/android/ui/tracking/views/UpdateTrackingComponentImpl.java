/*
 * Builds one provider graph for each builder and uses it to fill in the fields of the tracking
 * views and the activity. initialize wires the providers in dependency order, and the inject
 * methods then only delegate to the prepared members injectors. The activity, saver and presenter
 * providers are wrapped in DoubleCheck. Each component instance therefore creates each of them at
 * most once and hands the same object to every view it injects.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldSaver;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;
import com.meltano.mobile.android.ui.tracking.stepconversion.views.StepConversionMembersInjector;
import com.meltano.mobile.android.ui.tracking.stepconversion.views.StepConversionViewImplementation;

import javax.inject.Provider;

/**
 * Dependency wiring for the update tracking screen: the ShapeUp parts come from the app
 * component, the saver and presenter from UpdateTrackingModule. One presenter serves the activity
 * and whichever edit view it inflates.
 */
final class UpdateTrackingComponentImpl implements TrackingScreen {
  private final ShapeUpComponent shapeUpComponent;
  /**
   * These fields are assigned in initialize rather than in the constructor, so they cannot be
   * final.
   */
  private dagger.MembersInjector<BaseActivity> baseActivityInjector;
  private Provider<UpdateTrackingActivity> activityProvider;
  private Provider<TrackingService> trackingServiceProvider;
  private Provider<TrackingFieldSaver> apiProvider;
  private Provider<ConvertedFieldPresenter> presenterProvider;
  private dagger.MembersInjector<BooleanTrackingViewImpl> booleanViewInjector;
  private dagger.MembersInjector<TextTrackingViewImpl> textViewInjector;
  private dagger.MembersInjector<StepConversionViewImplementation> stepConversionInjector;

  UpdateTrackingComponentImpl(UpdateTrackingComponentBuilder builder) {
    // This must be assigned before initialize runs, because the method references there read this
    // field.
    this.shapeUpComponent = builder.shapeUpComponent;
    initialize(builder);
  }

  /**
   * Order matters: the service feeds the saver, which feeds the presenter.
   */
  private void initialize(final UpdateTrackingComponentBuilder builder) {
    // The method references ask the app component every time the injector reads a value, so
    // BaseActivity gets whatever instances the app component hands out at that moment.
    this.baseActivityInjector = BaseActivityMembersInjector.create(
        dagger.internal.MembersInjectors.noOp(),
        shapeUpComponent::getAppContainer,
        shapeUpComponent::getNavigator,
        shapeUpComponent::getDataManager,
        shapeUpComponent::getApiClient);
    this.activityProvider = dagger.internal.DoubleCheck.provider(
        UpdateTrackingActivityFactory.create(builder.updateTrackingModule));
    // This provider is not wrapped in DoubleCheck, so how often an instance is created is left to
    // the app component's getTrackingService.
    this.trackingServiceProvider = shapeUpComponent::getTrackingService;
    this.apiProvider = dagger.internal.DoubleCheck.provider(
        UpdateTrackingApiFactory.create(builder.updateTrackingModule, trackingServiceProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(
        UpdateTrackingPresenterFactory.create(builder.updateTrackingModule, apiProvider));
    this.booleanViewInjector = BooleanTrackingViewMembersInjector.create(
        dagger.internal.MembersInjectors.noOp(), presenterProvider, activityProvider);
    this.textViewInjector = TextTrackingViewMembersInjector.create(
        dagger.internal.MembersInjectors.noOp(), presenterProvider, activityProvider);
    // Here the activity provider comes before the presenter provider, the reverse of the two calls
    // above.
    this.stepConversionInjector = StepConversionMembersInjector.create(
        dagger.internal.MembersInjectors.noOp(), activityProvider, presenterProvider);
  }

  @Override
  public void injectStepConversionView(StepConversionViewImplementation view) {
    stepConversionInjector.injectMembers(view);
  }

  @Override
  public void injectBooleanTrackingView(BooleanTrackingViewImpl view) {
    booleanViewInjector.injectMembers(view);
  }

  @Override
  public void injectTextTrackingView(TextTrackingViewImpl view) {
    textViewInjector.injectMembers(view);
  }

  @Override
  public void injectUpdateTrackingActivity(UpdateTrackingActivity view) {
    // Only BaseActivity's members are injected; nothing from UpdateTrackingModule reaches the
    // activity through this call.
    baseActivityInjector.injectMembers(view);
  }

  /**
   * Reads preferences from the shared ShapeUpComponent on each call.
   */
  @Override
  public Preferences getPreferences() {
    // The app component's data manager is returned as the Preferences object.
    return shapeUpComponent.getDataManager();
  }
}
