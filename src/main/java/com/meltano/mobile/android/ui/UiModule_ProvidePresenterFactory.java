package com.meltano.mobile.android.ui;

public final class UiModule_ProvidePresenterFactory implements dagger.internal.Factory<ActivityComponent2> {
  private final UiModule module;

  @Override
  public ActivityComponent2 get() {
    ActivityComponent2 provided = module.providePresenter();
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public UiModule_ProvidePresenterFactory(UiModule module) {
    assert module != null;
    this.module = module;
  }

  public static dagger.internal.Factory<ActivityComponent2> create(UiModule module) {
    return new UiModule_ProvidePresenterFactory(module);
  }
}
