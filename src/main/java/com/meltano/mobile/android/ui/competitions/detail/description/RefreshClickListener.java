/*
 * Forwards clicks on the error button to DescriptionView.refreshClick; DebouncingOnClickListener
 * ignores repeat clicks that come in quick succession, so a double tap starts one reload rather
 * than two.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
  final DescriptionView$$ViewBinder binder;
  final DescriptionView view;

  RefreshClickListener(DescriptionView$$ViewBinder binder, DescriptionView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    this.view.refreshClick();
  }
}
