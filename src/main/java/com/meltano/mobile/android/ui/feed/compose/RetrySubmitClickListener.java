package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

/**
 * Forwards every click to onSubmitClick and passes the clicked View along.
 */
final class RetrySubmitClickListener implements View.OnClickListener {
  private final ComposeView view;

  private RetrySubmitClickListener(ComposeView view) {  
    this.view = view;
  }

  public static View.OnClickListener create(ComposeView view) {  
    return new RetrySubmitClickListener(view);
  }

  @Override
  public void onClick(View v) {  
    view.onSubmitClick(v);
  }
}
