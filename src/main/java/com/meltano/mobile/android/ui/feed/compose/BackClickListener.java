/*
 * Turns a ComposeView into a click listener that forwards each click, with the clicked View, to
 * the view's onBackClick.
 */
package com.meltano.mobile.android.ui.feed.compose;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
  private final ComposeView view;

  private BackClickListener(ComposeView view) {  
    this.view = view;
  }

  public static View.OnClickListener create(ComposeView view) {  
    return new BackClickListener(view);
  }

  @Override
  public void onClick(View v) {  
    view.onBackClick(v);
  }
}
