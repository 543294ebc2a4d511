/*
 * Runs StandingsView.refreshClick when the error view's retry button is tapped. As a ButterKnife
 * DebouncingOnClickListener, it drops clicks that arrive right after one it has just handled.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
  final StandingsView$$ViewBinder binder;
  final StandingsView view;

  RefreshClickListener(StandingsView$$ViewBinder binder, StandingsView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.refreshClick();
  }
}
