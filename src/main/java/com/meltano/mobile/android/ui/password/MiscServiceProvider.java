/*
 * Bridges the parent ShapeUpComponent's MiscService into the password graph, where UseCaseFactory
 * consumes it; each get() calls getMiscService again with no caching.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.MiscService;

class MiscServiceProvider implements dagger.internal.Factory<MiscService> {
  private final ShapeUpComponent shapeUpComponent;

  MiscServiceProvider(PasswordComponentImpl component, PasswordComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // This is read once, so the builder's shapeUpComponent must already be set; build() checks
    // that before any provider is constructed.
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final PasswordComponentImpl component;

  final PasswordComponentBuilder builder;

  @Override
  public MiscService get() {
    return provideMiscService();
  }

  public MiscService provideMiscService() {
    MiscService returnedService = shapeUpComponent.getMiscService();
    if (returnedService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return returnedService;
  }
}
