/*
 * Injects an EditCategoryViewImpl by running the LinearLayout superclass injector and then
 * assigning activity and presenter from their providers, in that order. Each injectMembers call
 * fetches from the providers again, so the provider scopes decide whether views share one
 * presenter. The constructor's null checks are assert statements, effective only when assertions
 * are enabled.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.widget.LinearLayout;

import dagger.MembersInjector;

import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;

import javax.inject.Provider;

public final class EditCategoryViewMembersInjector implements MembersInjector<EditCategoryViewImpl> {
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<EditCategoryActivity> activityProvider;
  private final Provider<CategoryEditPresenter> presenterProvider;

  public EditCategoryViewMembersInjector(
      MembersInjector<LinearLayout> parentInjector,
      Provider<EditCategoryActivity> activityProvider,
      Provider<CategoryEditPresenter> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditCategoryViewImpl instance) {
    // Fails fast on a null target, before the parent injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditCategoryViewImpl> create(
      MembersInjector<LinearLayout> parentInjector,
      Provider<EditCategoryActivity> activityProvider,
      Provider<CategoryEditPresenter> presenterProvider) {
    return new EditCategoryViewMembersInjector(parentInjector, activityProvider, presenterProvider);
  }
}
