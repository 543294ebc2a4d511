package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

/**
 * Despite the name, forwards every click to onSubmitClick and passes the clicked View along.
 */
final class ComposeViewRefreshClickListener implements View.OnClickListener {
  private final ComposeView view;

  private ComposeViewRefreshClickListener(ComposeView view) {  
    this.view = view;
  }

  public static View.OnClickListener create(ComposeView view) {  
    return new ComposeViewRefreshClickListener(view);
  }

  @Override
  public void onClick(View v) {  
    view.onSubmitClick(v);
  }
}
