/*
 * Supplies the parent ShapeUpComponent's SigningConsumer to the compose graph, asking the parent
 * again on each get() and turning a null answer into a NullPointerException.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.SigningConsumer;

class ApiClientProvider implements dagger.internal.Factory<SigningConsumer>{
  private final ShapeUpComponent shapeUpComponent;
  final DaggerComposeComponent component;
  final ComposeComponentBuilder module;

  ApiClientProvider(DaggerComposeComponent component, ComposeComponentBuilder module) {  
    this.component = component;
    this.module = module;
    // The parent is copied from the builder once, so it must already be set; build() checks this
    // before the component creates this provider.
    this.shapeUpComponent = module.shapeUpComponent;
  }

  @Override
  public SigningConsumer get() {  
    SigningConsumer provided = shapeUpComponent.getApiClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
