/*
 * Fills the injectable fields of an AddCategoryViewImpl. The LinearLayout superclass injector runs
 * first, and then the activity and presenter fields are set from their providers. Each
 * injectMembers call asks the providers again, so the providers' scopes decide whether an instance
 * is fresh or shared. The null checks in the constructor are assert statements, which run only
 * when assertions are enabled.
 */
package com.meltano.mobile.android.ui.categories.views;

import android.widget.LinearLayout;

import dagger.MembersInjector;

import com.meltano.mobile.android.ui.categories.presenter.CategoryEditPresenter;

import javax.inject.Provider;

public final class AddCategoryViewMembersInjector implements MembersInjector<AddCategoryViewImpl> {
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<AddCategoryActivity> activityProvider;
  private final Provider<CategoryEditPresenter> presenterProvider;

  public AddCategoryViewMembersInjector(
      MembersInjector<LinearLayout> parentInjector,
      Provider<AddCategoryActivity> activityProvider,
      Provider<CategoryEditPresenter> presenterProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddCategoryViewImpl instance) {
    // A null target fails at once with a NullPointerException, before the parent injector or any
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.activity = activityProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddCategoryViewImpl> create(
      MembersInjector<LinearLayout> parentInjector,
      Provider<AddCategoryActivity> activityProvider,
      Provider<CategoryEditPresenter> presenterProvider) {
    return new AddCategoryViewMembersInjector(parentInjector, activityProvider, presenterProvider);
  }
}
