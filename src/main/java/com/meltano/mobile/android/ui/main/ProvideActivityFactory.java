/*
 * Provides the MainActivity held by MainActivityModule and rejects a null one on every get().
 * MainComponentImpl wraps it in DoubleCheck, so the module is consulted once per component.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

public final class ProvideActivityFactory implements Factory<MainActivity> {
  private final MainActivityModule mainActivityModule;

  public ProvideActivityFactory(MainActivityModule mainActivityModule) {
    // Checked only when assertions are enabled; otherwise a null module fails on the first get().
    assert mainActivityModule != null;
    this.mainActivityModule = mainActivityModule;
  }

  @Override
  public MainActivity get() {
    return provideInstance();
  }

  public MainActivity provideInstance() {
    MainActivity activity = mainActivityModule.getActivity();
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  /**
   * Static creation hook called from MainComponentImpl.initialize.
   */
  public static Factory<MainActivity> create(MainActivityModule mainActivityModule) {
    return new ProvideActivityFactory(mainActivityModule);
  }
}
