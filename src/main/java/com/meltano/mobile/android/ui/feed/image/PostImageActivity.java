/*
 * Hosts the full-screen post image. It reads the image URL from the launch extras, builds and
 * caches its PostImageComponent, and exposes that component through getSystemService to code that
 * holds its context.
 */
package com.meltano.mobile.android.ui.feed.image;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.ui.base.BaseActivity;

public final class PostImageActivity extends BaseActivity {
  @Bind(R.id.main_content) ViewGroup content;

  private PostImageComponent component;
  private String imageUrl;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getLayoutInflater().inflate(R.layout.post_image_view, content);
  }

  @Override protected void readExtras(Bundle extras) {
    imageUrl = extras.getString("feed_image_tag");
  }

  @Override protected void injectComponent(ShapeUpComponent component) {
    // Reuses an existing component so that repeated injection keeps the same activity-scoped
    // instances; onDestroy clears it.
    if (this.component == null) {
      this.component =
          DaggerPostImageComponent.builder().setShapeUpComponent(component).setModule(new PostImageModule(this))
              .build();
    }
    this.component.inject(this);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_post_image;
  }

  @Override protected void onDestroy() {
    this.component = null;
    super.onDestroy();
  }

  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Answers the injector service name with this activity's component, which is null before the
   * first injection and after onDestroy. Other names go to the superclass.
   */
  @Override public Object getSystemService(String name) {
    //noinspection ResourceType
    return InjectorUtils.isInjectorService(name) ? component : super.getSystemService(name);
  }
}
