/*
 * Supplies the parent ShapeUpComponent's Preferences on each get() and rethrows a null answer as
 * NullPointerException. DaggerComposeComponent feeds this one provider to both the BaseActivity
 * injector and ComposeView's profileStore.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class DataManagerProvider implements dagger.internal.Factory<Preferences>{
  private final ShapeUpComponent shapeUpComponent;
  final DaggerComposeComponent component;
  final ComposeComponentBuilder module;

  DataManagerProvider(DaggerComposeComponent component, ComposeComponentBuilder module) {  
    this.component = component;
    this.module = module;
    // The parent is taken from the builder once, so it has to be set before the component is
    // built.
    this.shapeUpComponent = module.shapeUpComponent;
  }

  @Override
  public Preferences get() {  
    Preferences provided = shapeUpComponent.getDataManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
