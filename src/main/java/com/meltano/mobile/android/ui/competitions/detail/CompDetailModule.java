/*
 * Holds the detail activity that CompDetailActivity passes in when it builds its component.
 */
package com.meltano.mobile.android.ui.competitions.detail;

public final class CompDetailModule {
  private final CompDetailActivity activity;

  public CompDetailModule(CompDetailActivity activity) {
    this.activity = activity;
  }
}
