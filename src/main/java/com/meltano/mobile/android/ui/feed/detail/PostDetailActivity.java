/*
 * Shows a single post. createIntent packs the Post as a parcelable extra, readExtras reads it
 * back, and onCreate inflates the post detail layout into the bound content container. A
 * per-activity dependency component is built once and injected into the activity. It is handed out
 * through getSystemService to anything that asks via this context, and dropped in onDestroy.
 */
package com.meltano.mobile.android.ui.feed.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.feed.Post;
import com.meltano.mobile.android.ui.base.BaseActivity;

import javax.inject.Inject;

public final class PostDetailActivity extends BaseActivity {

    @Inject
    PostDetailInteractor presenter;

    @Bind(R.id.main_content)
    ViewGroup content;

    private PostDetailComponent component;
    private Post post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // add post_detail_view as a child of the content view
        getLayoutInflater().inflate(R.layout.post_detail_view, content);

    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        // The key must match the one used in createIntent, and post stays null if the extra is
        // missing.
        post = extras.getParcelable("post_tag");
    }

    @Override
    protected void injectComponent(ShapeUpComponent mainComponent) {
        // Builds the component only on the first call and reuses it afterward, while injection
        // runs on every call.
        if (component == null) {
            component = PostDetailComponentImpl.builder()
                    .setShapeUpComponent(mainComponent)
                    .setPostDetailModule(new PostDetailModule(this))
                    .build();
        }
        component.inject(PostDetailActivity.this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_post_detail;
    }

    public static Intent createIntent(Context context, Post post) {
        Intent detailIntent = new Intent(context, PostDetailActivity.class);
        detailIntent.putExtra("post_tag", post);
        return detailIntent;
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();

        // RESULT_OK is returned only when contentChanged is set, and RESULT_CANCELED otherwise.
        // The result Intent carries no extras.
        int resultCode = contentChanged ? RESULT_OK : RESULT_CANCELED;
        setResult(resultCode, data);

        finish();
    }

    @Override
    public Object getSystemService(String name) {
        // After onDestroy clears component, this branch returns null.
        if (InjectorUtils.isInjectorService(name))
            return component;
        return super.getSystemService(name);
    }

    @Override
    protected void onDestroy() {
        component = null;
        super.onDestroy();
    }

    public Post getPost() {
        return post;
    }
}
