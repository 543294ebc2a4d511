/*
 * Maps each text change event in the comment field to a Boolean from the view's isCommentNotEmpty
 * check.
 */
package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Func1;

final class ViewClickFunc implements Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> {
  private final PostDetailView view;

  private ViewClickFunc(PostDetailView view) {
    this.view = view;
  }

  public static Func1<com.jakewharton.rxbinding.widget.TextViewTextChangeEvent, Boolean> create(PostDetailView view) {
    return new ViewClickFunc(view);
  }

  @Override public Boolean call(com.jakewharton.rxbinding.widget.TextViewTextChangeEvent text) {
    // The event is passed to the view as is, and the result comes back without change.
    return view.isCommentNotEmpty(text);
  }
}
