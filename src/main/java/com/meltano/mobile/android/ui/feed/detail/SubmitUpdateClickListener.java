/*
 * Click handler for the update view's submit control; the butterknife base class debounces taps
 * and passes only the accepted ones to doClick, which submits.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitUpdateClickListener extends DebouncingOnClickListener {
  final UpdateView$$ViewBinder binder;
  final UpdateView updateView;

  SubmitUpdateClickListener(UpdateView$$ViewBinder binder, UpdateView updateView) {
    this.binder = binder;
    this.updateView = updateView;
  }

  @Override public void doClick(View view) {
    updateView.submitUpdate();
  }
}
