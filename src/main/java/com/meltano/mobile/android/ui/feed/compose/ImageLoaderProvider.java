/*
 * Feeds the parent component's navigation object into the BaseActivity injector. A null from the
 * parent fails here with NullPointerException instead of leaving the activity field null.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.Navigator;

/**
 * Supplies Navigator by calling ShapeUpComponent.getNavigator() on every get().
 */
class ImageLoaderProvider implements dagger.internal.Factory<Navigator>{
  private final ShapeUpComponent shapeUpComponent;
  final DaggerComposeComponent component;
  final ComposeComponentBuilder module;

  ImageLoaderProvider(DaggerComposeComponent component, ComposeComponentBuilder module) {  
    this.component = component;
    this.module = module;
    // The parent is copied once; changing the builder afterwards does not affect this provider.
    this.shapeUpComponent = module.shapeUpComponent;
  }

  @Override
  public Navigator get() {  
    Navigator provided = shapeUpComponent.getNavigator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
