/*
 * Collects the inputs for DaggerDescriptionComponent; compDetailComponent(...) must be called
 * before build.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.ui.competitions.detail.CompDetailComponent;

public final class DescriptionComponentBuilder {
  DescriptionModule module;
  CompDetailComponent compDetailComponent;

  DescriptionComponentBuilder() {}

  public DescriptionComponent build() {
    // A missing module is supplied here rather than rejected, since DescriptionModule has no
    // fields to configure.
    if (module == null) {
      this.module = new DescriptionModule();
    }
    if (compDetailComponent == null) {
      throw new IllegalStateException("compDetailComponent must be set");
    }
    return new DaggerDescriptionComponent(this);
  }

  public DescriptionComponentBuilder compDetailComponent(CompDetailComponent compDetailComponent) {
    // Null is rejected when set, so the check in build only catches a component that was never
    // set.
    if (compDetailComponent == null) {
      throw new NullPointerException("compDetailComponent");
    }
    this.compDetailComponent = compDetailComponent;
    return this;
  }
}
