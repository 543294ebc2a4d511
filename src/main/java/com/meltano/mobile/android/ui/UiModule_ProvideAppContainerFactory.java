/*
 * Hands the injector the AppContainer from UiModule.provideAppContainer, calling the module afresh
 * on each get() and throwing NullPointerException instead of returning null.
 */
package com.meltano.mobile.android.ui;

public final class UiModule_ProvideAppContainerFactory implements dagger.internal.Factory<AppContainer> {
  private final UiModule module;

  @Override
  public AppContainer get() {
    AppContainer provided = module.provideAppContainer();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public UiModule_ProvideAppContainerFactory(UiModule module) {
    // Checked only when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<AppContainer> create(UiModule module) {
    return new UiModule_ProvideAppContainerFactory(module);
  }
}
