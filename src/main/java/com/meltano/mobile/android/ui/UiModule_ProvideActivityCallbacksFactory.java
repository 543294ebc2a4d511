/*
 * Supplies ShapeUpActivityCallbacks to the injector by calling the module's
 * provideActivityCallbacks on each get(); a null result becomes a NullPointerException, so no
 * consumer ever receives null.
 */
package com.meltano.mobile.android.ui;

public final class UiModule_ProvideActivityCallbacksFactory implements dagger.internal.Factory<ShapeUpActivityCallbacks> {
  private final UiModule module;

  @Override
  public ShapeUpActivityCallbacks get() {
    // Nothing is cached in this class; each get() calls the module again.
    ShapeUpActivityCallbacks provided = module.provideActivityCallbacks();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public UiModule_ProvideActivityCallbacksFactory(UiModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<ShapeUpActivityCallbacks> create(UiModule module) {
    return new UiModule_ProvideActivityCallbacksFactory(module);
  }
}
