package com.meltano.mobile.android.ui.feed.compose;

import rx.functions.Func1;

final class HasContentFunc implements Func1 {
  private final ComposeView view;

  private HasContentFunc(ComposeView view) {  
    this.view = view;
  }

  public static Func1 create(ComposeView view) {  
    return new HasContentFunc(view);
  }

  @Override
  public Object call(Object event) {  
    // The event must be a TextViewTextChangeEvent; the view's hasContent result is returned unchanged.
    return view.hasContent((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
  }
}
