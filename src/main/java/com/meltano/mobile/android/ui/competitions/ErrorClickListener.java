/*
 * Click handler for the competitions error state. DebouncingOnClickListener filters rapid repeat
 * taps, and each click it passes on calls the view's onErrorClick.
 */
package com.meltano.mobile.android.ui.competitions;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorClickListener extends DebouncingOnClickListener {
  final CompetitionsView$$ViewBinder binder;
  final CompetitionsView view;

  ErrorClickListener(CompetitionsView$$ViewBinder binder, CompetitionsView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override public void doClick(View v) {
    view.onErrorClick();
  }
}
