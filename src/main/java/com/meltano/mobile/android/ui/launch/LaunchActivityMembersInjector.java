/*
 * Fills a LaunchActivity: first the BaseActivity fields through the injector passed in, then the
 * presenter field from its provider. The component builds it through create() with a memoized
 * presenter provider, so repeated injections get the same presenter.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ui.base.BaseActivity;

import javax.inject.Provider;

public final class LaunchActivityMembersInjector implements dagger.MembersInjector<LaunchActivity> {
  private final dagger.MembersInjector<BaseActivity> baseActivityMembersInjector;
  private final Provider<LaunchPresenterBase> presenterProvider;

  public LaunchActivityMembersInjector(
      dagger.MembersInjector<BaseActivity> baseActivityMembersInjector,
      Provider<LaunchPresenterBase> presenterProvider) {
    // Asserts are checked only when the JVM runs with assertions enabled; otherwise a null is
    // stored without complaint.
    assert baseActivityMembersInjector != null;
    this.baseActivityMembersInjector = baseActivityMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    // A null activity fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseActivityMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<LaunchActivity> create(
      dagger.MembersInjector<BaseActivity> baseActivityMembersInjector,
      Provider<LaunchPresenterBase> presenterProvider) {
    return new LaunchActivityMembersInjector(baseActivityMembersInjector, presenterProvider);
  }
}
