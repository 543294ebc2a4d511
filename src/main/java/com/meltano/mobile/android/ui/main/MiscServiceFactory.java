/*
 * Supplies a MiscService by asking the parent ShapeUpComponent on each get(), with no caching.
 * MainComponentImpl feeds this provider into the logout interactor factory.
 */
package com.meltano.mobile.android.ui.main;

import dagger.internal.Factory;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.network.services.MiscService;

class MiscServiceFactory implements Factory<MiscService> {
  private final ShapeUpComponent shapeUpComponent;
  final MainComponentImpl component;
  final MainComponentBuilder builder;

  MiscServiceFactory(MainComponentImpl component, MainComponentBuilder builder) {

    this.component = component;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  @Override
  public MiscService get() {
    return provideInstance();
  }

  public MiscService provideInstance() {
    MiscService service = shapeUpComponent.getMiscService();
    // A null here would otherwise reach LogoutInteractorImpl's constructor, so it fails first with
    // a NullPointerException.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return service;
  }
}
