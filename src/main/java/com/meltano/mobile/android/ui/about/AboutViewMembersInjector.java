/*
 * Runs the LinearLayout base injector, then fills an AboutView's presenter and subscriber fields
 * from their providers. A null target is refused with a NullPointerException.
 */
package com.meltano.mobile.android.ui.about;

import android.widget.LinearLayout;

import com.meltano.mobile.android.data.models.About;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Subscriber;

public final class AboutViewMembersInjector implements MembersInjector<AboutView> {
  private final MembersInjector<LinearLayout> baseInjector;
  private final Provider<AboutPresenter> presenterProvider;
  private final Provider<Subscriber<About>> subscriberProvider;

  public AboutViewMembersInjector(MembersInjector<LinearLayout> baseInjector,
      Provider<AboutPresenter> presenterProvider,
      Provider<Subscriber<About>> subscriberProvider) {
    // These asserts are checked only when assertions are enabled. Without them, a null provider is
    // stored and fails on the first injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert subscriberProvider != null;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public void injectMembers(AboutView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    // DaggerAboutComponent supplies scoped providers here, so every view injected by one component
    // gets the same presenter and subscriber.
    instance.presenter = presenterProvider.get();
    instance.subscriber = subscriberProvider.get();
  }

  public static MembersInjector<AboutView> create(MembersInjector<LinearLayout> baseInjector,
      Provider<AboutPresenter> presenterProvider,
      Provider<Subscriber<About>> subscriberProvider) {
    return new AboutViewMembersInjector(baseInjector, presenterProvider, subscriberProvider);
  }
}
