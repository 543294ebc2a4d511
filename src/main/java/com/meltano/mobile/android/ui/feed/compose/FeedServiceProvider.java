/*
 * Supplies the parent ShapeUpComponent's FeedService on each get() and rejects a null answer with
 * NullPointerException. In the compose component it feeds the cached PostSubmitter factory, so
 * that factory asks for it only once.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.FeedService;

class FeedServiceProvider implements dagger.internal.Factory<FeedService>{
  private final ShapeUpComponent shapeUpComponent;
  final DaggerComposeComponent component;
  final ComposeComponentBuilder module;

  FeedServiceProvider(DaggerComposeComponent component, ComposeComponentBuilder module) {  
    this.component = component;
    this.module = module;
    // The parent is taken from the builder at construction, so setShapeUpComponent must have been
    // called first.
    this.shapeUpComponent = module.shapeUpComponent;
  }

  @Override
  public FeedService get() {  
    FeedService provided = shapeUpComponent.getFeedService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
