/*
 * Untyped RxJava action that casts each value it receives to Throwable and passes it to the view's
 * handleError; any other type throws ClassCastException.
 */
package com.meltano.mobile.android.ui.feed.compose;

import rx.functions.Action1;

final class ErrorHandler implements Action1 {
  private final ComposeView view;

  private ErrorHandler(ComposeView view) {  
    this.view = view;
  }

  public static Action1 create(ComposeView view) {  
    return new ErrorHandler(view);
  }

  @Override
  public void call(Object error) {  
    view.handleError((Throwable) error);
  }
}
