/*
 * Collects the CompetitionsModule and MainComponent a competitions component needs, then builds a
 * DaggerCompetitionsComponent from itself. Both setters reject null at once and return the builder
 * for chaining. build() throws IllegalStateException if either was never set, so the setters may
 * run in any order, but both must run before build().
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.ui.main.MainComponent;

public final class CompetitionsComponentBuilder {
  /*package*/ CompetitionsModule competitionsModule;
  /*package*/ MainComponent mainActivityComponent;

  /*package*/ CompetitionsComponentBuilder() {
  }

  public CompetitionsComponent build() {
    if (competitionsModule == null) {
      throw new IllegalStateException("competitionsModule must be set");
    }
    if (mainActivityComponent == null) {
      throw new IllegalStateException("mainActivityComponent must be set");
    }
    return new DaggerCompetitionsComponent(this);
  }

  public CompetitionsComponentBuilder setCompetitionsModule(CompetitionsModule competitionsModule) {
    if (competitionsModule == null) {
      throw new NullPointerException("competitionsModule");
    }
    this.competitionsModule = competitionsModule;
    return this;
  }

  public CompetitionsComponentBuilder setMainActivityComponent(MainComponent mainActivityComponent) {
    if (mainActivityComponent == null) {
      throw new NullPointerException("mainActivityComponent");
    }
    this.mainActivityComponent = mainActivityComponent;
    return this;
  }
}
