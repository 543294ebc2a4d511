/*
 * Shows the post image under a toolbar that navigates back. The constructor injects the hosting
 * activity through the component found from the context. After inflation the view binds its
 * children, wires the back button and loads the activity's image URL with Glide, using a fade-in
 * animation.
 */
package com.meltano.mobile.android.ui.feed.image;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;

import javax.inject.Inject;

public final class PostImageView extends LinearLayout {

  @Bind(R.id.image_toolbar) Toolbar toolbar;
  @Bind(R.id.post_image) ImageView imageView;
  @Inject PostImageActivity activity;

  public PostImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((PostImageComponent) InjectorUtils.getInjector(context)).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding happens here, not in the constructor, because the child views exist only once
    // inflation has finished.
    ButterKnife.bind(this);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
    Glide.with(getContext())
        .load(activity.getImageUrl())
        .animate(R.anim.image_fade_in)
        .into(imageView);
  }

  /**
   * Handles the toolbar's navigation click by going back.
   */
  final void navigateBack(View view) {
    activity.onBackPressed();
  }
}
