/*
 * Supplies Preferences to this component's injectors. Each get() asks the ShapeUpComponent taken
 * from the builder again, with no caching.
 */
package com.meltano.mobile.android.ui.feed.image;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

/**
 * Exposes the app component's data manager to this component.
 */
class DataProviderFactory
    implements Factory<Preferences > {
  private final ShapeUpComponent appComponent;
  final DaggerPostImageComponent component;
  final PostImageComponentBuilder module;

  DataProviderFactory(DaggerPostImageComponent component, PostImageComponentBuilder module) {
    this.component = component;
    this.module = module;
    // Reads the app component at construction, so the builder's shapeUpComponent must already be
    // set; build() checks this before the component is created.
    this.appComponent = module.shapeUpComponent;
  }

  @Override
  public Preferences  get() {
    Preferences  provided = appComponent.getDataManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
