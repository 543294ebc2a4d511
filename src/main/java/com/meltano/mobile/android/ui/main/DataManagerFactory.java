/*
 * Provides the parent component's Preferences, obtained through getDataManager, on every get()
 * without caching. MainComponentImpl uses it both for BaseActivity field injection and for its own
 * getDataManager.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class DataManagerFactory implements Factory<Preferences> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  DataManagerFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public Preferences get() {
    return provideInstance();
  }

  public Preferences provideInstance() {
    Preferences preferences = shapeUpComponent.getDataManager();
    // Failing here keeps a null Preferences out of both the injected activity field and
    // getDataManager callers.
    if (preferences == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return preferences;
  }
}
