/*
 * Injects PostImageView by first running the LinearLayout parent injector, then setting its
 * activity field from the provider.
 */
package com.meltano.mobile.android.ui.feed.image;

import dagger.MembersInjector;

import android.widget.LinearLayout;

import javax.inject.Provider;

public final class PostImageViewInjector implements MembersInjector<PostImageView> {
  private final MembersInjector<LinearLayout> parentInjector;
  private final Provider<PostImageActivity> activityProvider;

  public PostImageViewInjector(MembersInjector<LinearLayout> parentInjector, Provider<PostImageActivity> activityProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override public void injectMembers(PostImageView instance) {
    // Rejects null before touching the parent injector, so no partial injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // With the component's DoubleCheck provider, every view injected by one component gets the
    // same activity here.
    instance.activity = activityProvider.get();
  }

  public static MembersInjector<PostImageView> create(MembersInjector<LinearLayout> parentInjector, Provider<PostImageActivity> activityProvider) {
    return new PostImageViewInjector(parentInjector, activityProvider);
  }
}
