package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.ActivityComponent2;

import dagger.internal.Factory;

/**
 * Returns the parent component's presenter on every call; null is treated as an error, never
 * injected.
 */
class ShapeUpComponentAboutProvider implements Factory<ActivityComponent2> {
  final DaggerAboutComponent aboutComponent;

  private final ShapeUpComponent shapeUpComponent;

  ShapeUpComponentAboutProvider(DaggerAboutComponent aboutComponent, AboutComponentBuilder builder) {
    this.aboutComponent = aboutComponent;
    this.builder = builder;
    this.shapeUpComponent = builder.shapeUpComponent;
  }

  final AboutComponentBuilder builder;

  @Override
  public ActivityComponent2 get() {
    ActivityComponent2 provided = shapeUpComponent.getPresenter();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
