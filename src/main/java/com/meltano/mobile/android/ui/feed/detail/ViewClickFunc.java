package com.meltano.mobile.android.ui.feed.detail;

import rx.functions.Func1;

/**
 * Predicate over the incoming event; the view's isCommentNotEmpty alone decides the result.
 */
final class ViewClickFunc implements Func1<com.c.b.c.b_2, Boolean> {
  private final PostDetailView view;

  private ViewClickFunc(PostDetailView view) {
    this.view = view;
  }

  public static Func1<com.c.b.c.b_2, Boolean> create(PostDetailView view) {
    return new ViewClickFunc(view);
  }

  @Override public Boolean call(com.c.b.c.b_2 text) {
    return view.isCommentNotEmpty(text);
  }
}
