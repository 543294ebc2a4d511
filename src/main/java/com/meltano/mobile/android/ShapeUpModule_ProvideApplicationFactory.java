/*
 * Adapts ShapeUpModule.provideApplication() to Dagger's Factory interface. DaggerShapeUpComponent
 * wraps it in a caching provider, so the module is asked only once.
 */
package com.meltano.mobile.android;

import android.app.Application;

public final class ShapeUpModule_ProvideApplicationFactory implements dagger.internal.Factory {
  private final ShapeUpModule module;

  @Override
  public Object get(){
    return provideApplication();
  }

  public ShapeUpModule_ProvideApplicationFactory(ShapeUpModule module) {
    assert module != null;
    this.module = module;
  }

  public Application provideApplication() {
    Application provided = module.provideApplication();
    // Null is rejected because the method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static dagger.internal.Factory<Application> create(ShapeUpModule module) {
    return new ShapeUpModule_ProvideApplicationFactory(module);
  }
}
