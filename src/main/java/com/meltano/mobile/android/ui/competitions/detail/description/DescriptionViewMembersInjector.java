/*
 * Fills a DescriptionView's injected state: first whatever the BaseDetailView injector sets, then
 * the presenter field from the provider. DaggerDescriptionComponent passes a no-op base injector
 * and a cached presenter provider.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.ui.competitions.detail.BaseDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DescriptionViewMembersInjector implements MembersInjector<DescriptionView> {
  private final MembersInjector<BaseDetailView> viewInjector;
  private final Provider<DescriptionPresenter> presenterProvider;

  public DescriptionViewMembersInjector(
      MembersInjector<BaseDetailView> viewInjector,
      Provider<DescriptionPresenter> presenterProvider) {
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DescriptionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the subclass field is assigned after anything the
    // parent injector sets.
    viewInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DescriptionView> create(
      MembersInjector<BaseDetailView> viewInjector,
      Provider<DescriptionPresenter> presenterProvider) {
    return new DescriptionViewMembersInjector(viewInjector, presenterProvider);
  }
}
