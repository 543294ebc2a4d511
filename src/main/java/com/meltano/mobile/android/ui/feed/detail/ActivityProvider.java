package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.LicensesPresenter;

import dagger.internal.Factory;

/**
 * Supplies the navigator from the app component. The component is read once, in the constructor,
 * so later changes to the builder's field are not seen.
 */
class ActivityProvider implements Factory<LicensesPresenter> {
  private final ShapeUpComponent appComponent;
  final PostDetailComponentImpl module;
  final PostDetailComponentBuilder component;

  ActivityProvider(PostDetailComponentImpl module, PostDetailComponentBuilder component) {
    this.module = module;
    this.component = component;
    this.appComponent = component.shapeUpComponent;
  }

  /**
   * A null from getNavigator fails here rather than reaching an injection site.
   */
  @Override public LicensesPresenter get() {
    LicensesPresenter provided = appComponent.getNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
