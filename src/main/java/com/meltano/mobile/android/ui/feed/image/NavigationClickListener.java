/*
 * Forwards toolbar navigation clicks to the owning PostImageView's navigateBack, passing the
 * clicked view along. It holds only that one view reference.
 */
package com.meltano.mobile.android.ui.feed.image;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
  private final PostImageView view;

  private NavigationClickListener(PostImageView view) {
    this.view = view;
  }

  public static View.OnClickListener create(PostImageView view) {
    return new NavigationClickListener(view);
  }

  @Override public void onClick(View view1) {
    view.navigateBack(view1);
  }
}
