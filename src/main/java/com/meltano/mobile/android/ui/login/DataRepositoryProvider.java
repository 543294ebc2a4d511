/*
 * Dagger factory that hands out the Preferences store owned by the parent ShapeUpComponent, asking
 * the parent again on every get() call instead of caching the result.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.Preferences;

class DataRepositoryProvider implements dagger.internal.Factory<Preferences> {
  final LoginComponentImpl module;
  final LoginComponentBuilder builder;
  private final ShapeUpComponent component;

  DataRepositoryProvider(LoginComponentImpl module, LoginComponentBuilder builder) {

    this.module = module;
    this.builder = builder;
    // The parent component is read from the builder at construction, so the builder's
    // shapeUpComponent must already be set.
    this.component = builder.shapeUpComponent;
  }

  @Override
  public Preferences get() {
    Preferences provided = component.getDataManager();
    // A null from the parent fails here at once rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
