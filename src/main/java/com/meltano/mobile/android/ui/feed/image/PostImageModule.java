package com.meltano.mobile.android.ui.feed.image;

/**
 * Supplies the hosting activity to the post image component.
 */
public final class PostImageModule {
  private final PostImageActivity activity;

  /**
   * Null is accepted here, but it makes PostImageActivityProvider.get throw.
   */
  public PostImageModule(PostImageActivity activity) {
    this.activity = activity;
  }

  PostImageActivity getActivity() {
    return activity;
  }
}
