/*
 * Supplies the application-wide AppContainer to the post detail object graph by asking the parent
 * component that the component builder carries.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.AppContainer;

import dagger.internal.Factory;

class ActivityProvider implements Factory<AppContainer> {
  private final ShapeUpComponent appComponent;
  final PostDetailComponentImpl module;
  final PostDetailComponentBuilder component;

  ActivityProvider(PostDetailComponentImpl module, PostDetailComponentBuilder component) {
    this.module = module;
    this.component = component;
    // The parent component is taken from the builder once, so every later get asks that same
    // component.
    this.appComponent = component.shapeUpComponent;
  }

  /**
   * A null from getAppContainer fails here rather than reaching an injection site.
   */
  @Override public AppContainer get() {
    AppContainer provided = appComponent.getAppContainer();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
