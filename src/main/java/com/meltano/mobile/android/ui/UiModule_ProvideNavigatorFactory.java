/*
 * Serves Navigator instances through the injector's Factory interface by passing each get() on to
 * UiModule.provideNavigator.
 */
package com.meltano.mobile.android.ui;

public final class UiModule_ProvideNavigatorFactory implements dagger.internal.Factory<Navigator> {
  private final UiModule module;

  @Override
  public Navigator get() {
    Navigator provided = module.provideNavigator();
    // A null from the module is rejected here, at lookup, rather than handed to whatever injects
    // the Navigator.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public UiModule_ProvideNavigatorFactory(UiModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<Navigator> create(UiModule module) {
    return new UiModule_ProvideNavigatorFactory(module);
  }
}
