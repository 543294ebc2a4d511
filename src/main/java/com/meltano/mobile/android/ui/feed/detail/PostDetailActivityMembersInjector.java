/*
 * Dagger members injector for the detail activity: it first runs the base activity injector, then
 * fills the presenter field from its provider.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivityMembersInjector
    implements MembersInjector<PostDetailActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<PostDetailInteractor> presenterProvider;

  public PostDetailActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<PostDetailInteractor> presenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise nulls pass through
    // unchecked.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first so the activity's inherited fields are ready before the presenter is
    // set, and each call asks the provider again.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PostDetailActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<PostDetailInteractor> presenterProvider) {
    return new PostDetailActivityMembersInjector(baseInjector, presenterProvider);
  }
}
