/*
 * Dagger factory that hands out the MiscService owned by the parent ShapeUpComponent, asking the
 * parent again on every get() call instead of caching the result.
 */
package com.meltano.mobile.android.ui.login;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.MiscService;

class MiscServiceProvider implements dagger.internal.Factory<MiscService> {
  final LoginComponentImpl module;
  final LoginComponentBuilder builder;
  private final ShapeUpComponent component;

  MiscServiceProvider(LoginComponentImpl module, LoginComponentBuilder builder) {

    this.module = module;
    this.builder = builder;
    // The parent is read from the builder at construction, so the builder's shapeUpComponent must
    // already be set.
    this.component = builder.shapeUpComponent;
  }

  @Override
  public MiscService get() {
    MiscService provided = component.getMiscService();
    // A null from the parent fails here at once rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
