/*
 * Click listener that sends a tap on the back control to the view's onBackClick, passing the
 * clicked View along.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.view.View;

final class PostDetailClickListener implements View.OnClickListener {
  private final PostDetailView view;

  private PostDetailClickListener(PostDetailView view) {
    this.view = view;
  }

  public static View.OnClickListener create(PostDetailView view) {
    return new PostDetailClickListener(view);
  }

  @Override public void onClick(View v) {
    view.onBackClick(v);
  }
}
