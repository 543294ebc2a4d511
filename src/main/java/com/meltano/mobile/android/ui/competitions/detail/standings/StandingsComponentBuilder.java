/*
 * Collects what StandingsComponentImpl needs. compDetailComponent(...) must be called with a
 * non-null parent before build(), which otherwise throws IllegalStateException. A missing
 * StandingsModule is replaced by a fresh one. The setter returns the builder so the calls can be
 * chained.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.ui.competitions.detail.CompDetailComponent;

public final class StandingsComponentBuilder {
  StandingsModule module;
  CompDetailComponent compDetailComponent;

  StandingsComponentBuilder() {}

  public StandingsComponent build() {
    if (module == null) {
      this.module = new StandingsModule();
    }
    if (compDetailComponent == null) {
      throw new IllegalStateException("compDetailComponent must be set");
    }
    return new StandingsComponentImpl(this);
  }

  public StandingsComponentBuilder compDetailComponent(CompDetailComponent compDetailComponent) {
    if (compDetailComponent == null) {
      throw new NullPointerException("compDetailComponent");
    }
    this.compDetailComponent = compDetailComponent;
    return this;
  }
}
