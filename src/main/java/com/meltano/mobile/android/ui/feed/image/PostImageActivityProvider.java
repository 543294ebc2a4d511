/*
 * Provides the PostImageActivity held by a PostImageModule. It calls getActivity on each get() and
 * throws NullPointerException if the module holds null, rather than injecting it.
 */
package com.meltano.mobile.android.ui.feed.image;

import dagger.internal.Factory;

public final class PostImageActivityProvider implements Factory<PostImageActivity> {
  private final PostImageModule module;

  public PostImageActivityProvider(PostImageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public PostImageActivity get() {
    PostImageActivity provided = module.getActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PostImageActivity> create(PostImageModule module) {
    return new PostImageActivityProvider(module);
  }
}
