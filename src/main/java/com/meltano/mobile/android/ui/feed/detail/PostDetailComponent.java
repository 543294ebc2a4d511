/*
 * Dagger component for the post detail graph, injecting the detail activity and view.
 */
package com.meltano.mobile.android.ui.feed.detail;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface PostDetailComponent extends ActivityComponent {
  void inject(PostDetailActivity postDetailActivity);

  void inject(PostDetailView postDetailView);
}
