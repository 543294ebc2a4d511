package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  final StandingsView view;

  SpinnerSelectionListener(StandingsView view) {
    this.view = view;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    // Any selection reloads from page 0, resetting the scroll listener's paging like onRefresh.
    this.view.onRefresh();
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
  }
}
