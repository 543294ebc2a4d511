/*
 * Hosts the forgot-password screen. It builds the password component once, injects itself,
 * inflates PasswordView into its content container and serves the component through
 * getSystemService so that inflated views can inject themselves. Back navigation, from the system
 * or the toolbar, opens login through the navigator and finishes; onDestroy drops the component.
 */
package com.meltano.mobile.android.ui.password;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.util.ViewUtils;

public final class PasswordActivity extends BaseActivity {

    @Bind(R.id.main_content)
    ViewGroup content;

    private PasswordComponent component;

    @Override protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // PasswordView's constructor looks up the component as soon as this creates it, so the
        // component must already exist when this line runs.
        getLayoutInflater().inflate(R.layout.password_view, content);

        ImageView imageView = (ImageView) findViewById(R.id.password_image);
        Glide.with(this)
                .load(R.drawable.login_background)
                .asBitmap()
                .centerCrop()
                .into(imageView);
        // The alpha comes from a hex string resource, so a value such as "CC" would parse to 204.
        ViewUtils.setImageAlphaCompat(imageView,
                Integer.parseInt(getResources().getString(R.string.login_image_alpha),
                        16));
    }

    @Override protected void injectComponent(ShapeUpComponent shapeUpComponent) {
        // The component is built only once per activity instance; repeated calls reuse it and only
        // re-inject.
        if (component == null) {
            component = PasswordComponentImpl.builder()
                    .shapeUpComponent(shapeUpComponent)
                    .passwordModule(new PasswordModule(this))
                    .build();
        }
        component.injectActivity(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override public void onBackPressed() {
        navigator.openLogin(this);
        finish();
    }

    @Override public Object getSystemService(String name) {
        return InjectorUtils.isInjectorService(name) ? component : super.getSystemService(name);
    }

    @Override protected void onDestroy() {
        component = null;
        super.onDestroy();
    }
}
