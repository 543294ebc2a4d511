/*
 * A Dagger factory that, on each get, asks AboutModule for a Subscriber built from the presenter
 * its provider returns. A null result is rejected with a NullPointerException.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.data.models.About;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Subscriber;

public final class AboutSubscriberFactory implements Factory<Subscriber<About>> {
  private final AboutModule module;

  private final Provider<AboutPresenter> presenterProvider;

  public AboutSubscriberFactory(
      AboutModule module, Provider<AboutPresenter> presenterProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null argument is
    // stored and fails when get is called.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Subscriber<About> get() {
    // The Subscriber wraps the presenter, so events delivered to it reach the presenter's onNext,
    // onError and onCompleted.
    Subscriber<About> provided = module.provideAboutSubscriber(presenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Subscriber<About>> create(
      AboutModule module, Provider<AboutPresenter> presenterProvider) {
    return new AboutSubscriberFactory(module, presenterProvider);
  }
}
