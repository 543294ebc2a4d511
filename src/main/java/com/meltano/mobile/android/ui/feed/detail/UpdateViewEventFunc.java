/*
 * Maps each text change event in the update view to a Boolean that says whether the input is
 * non-empty.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Func1;

final class UpdateViewEventFunc implements Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> {
  private final UpdateView view;

  private UpdateViewEventFunc(UpdateView view) {
    this.view = view;
  }

  public static Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> create(UpdateView view) {
    return new UpdateViewEventFunc(view);
  }

  @Override public Boolean call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent event) {
    // UpdateView decides what counts as empty, and this class only adapts its method to Func1.
    return view.isInputNotEmpty(event);
  }
}
