/*
 * Injects a CategoryViewImpl. The FrameLayout superclass injector runs first, and then
 * mainActivity and presenter are assigned from their providers, which are queried on every
 * injectMembers call. The constructor's null checks are assert statements and take effect only
 * when assertions are enabled. Otherwise a null provider shows up later, as a NullPointerException
 * during injection.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.widget.FrameLayout;

import dagger.MembersInjector;

import com.meltano.mobile.android.ui.categories.presenter.CategoryListPresenter;
import com.meltano.mobile.android.ui.main.MainActivity;

import javax.inject.Provider;

public final class CategoryViewMembersInjector implements MembersInjector<CategoryViewImpl> {
  private final MembersInjector<FrameLayout> parentInjector;
  private final Provider<MainActivity> activityProvider;
  private final Provider<CategoryListPresenter> presenterProvider;

  public CategoryViewMembersInjector(
      MembersInjector<FrameLayout> parentInjector,
      Provider<MainActivity> activityProvider,
      Provider<CategoryListPresenter> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CategoryViewImpl instance) {
    // Checked before the parent injector or any provider runs, so a null target leaves no side
    // effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.mainActivity = activityProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CategoryViewImpl> create(
      MembersInjector<FrameLayout> parentInjector,
      Provider<MainActivity> activityProvider,
      Provider<CategoryListPresenter> presenterProvider) {
    return new CategoryViewMembersInjector(parentInjector, activityProvider, presenterProvider);
  }
}
