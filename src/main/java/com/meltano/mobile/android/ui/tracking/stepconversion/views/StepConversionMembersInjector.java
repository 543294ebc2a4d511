/*
 * Fills the injected fields of a step conversion view by first running the LinearLayout supertype
 * injector and then setting the view's activity and presenter from their providers. The providers
 * are asked again on every injectMembers call, so whether views share an activity or presenter
 * depends on how those providers are bound.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import android.widget.LinearLayout;

import dagger.MembersInjector;

import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenter;
import com.meltano.mobile.android.ui.tracking.views.UpdateTrackingActivity;

import javax.inject.Provider;

public final class StepConversionMembersInjector implements MembersInjector<StepConversionViewImplementation> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<UpdateTrackingActivity> activityProvider;
  private final Provider<ConvertedFieldPresenter> presenterProvider;

  public StepConversionMembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<UpdateTrackingActivity>
      activityProvider, Provider<ConvertedFieldPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled, and otherwise a null provider is
    // stored and fails only when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StepConversionViewImplementation instance) {
    // A null instance fails at once with a clear message instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so inherited members are filled before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StepConversionViewImplementation> create(MembersInjector<LinearLayout> supertypeInjector,
      Provider<UpdateTrackingActivity> activityProvider, Provider<ConvertedFieldPresenter> presenterProvider) {
    return new StepConversionMembersInjector(supertypeInjector, activityProvider, presenterProvider);
  }
}
