/*
 * Declares the post image component's injection entry points: the activity and its image view.
 */
package com.meltano.mobile.android.ui.feed.image;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface PostImageComponent extends ActivityComponent {
  void inject(PostImageActivity postImageActivity);

  void inject(PostImageView postImageView);
}
