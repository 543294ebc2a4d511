/*
 * Hosts the login screen. It inflates the login view into its content container and loads a
 * center-cropped background image with a partial alpha. It also builds the login Dagger component,
 * which injects the presenter and is handed to child views through getSystemService. The view's
 * navigation requests pass through here to LoginNavigator.
 */
package com.meltano.mobile.android.ui.login;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.util.ViewUtils;

import javax.inject.Inject;

public final class LoginActivity extends BaseActivity {

    /**
     * LoginView copies this field through getPresenter in its constructor, so it must be injected
     * before login_view is inflated.
     */
    @Inject LoginViewModel presenter;
    @Bind(R.id.main_content) ViewGroup content;

    private LoginComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(R.layout.login_view, content);

        ImageView loginImage = (ImageView) findViewById(R.id.login_image);
        com.bumptech.glide.Glide.with(this)
            .load(R.drawable.login_background)
            .asBitmap()
            .centerCrop()
            .into(loginImage);
        // The alpha string is parsed as base 16: a value of "80" gives 128, about half opacity,
        // and a non-hex string throws NumberFormatException.
        ViewUtils.setImageAlphaCompat(loginImage, Integer.parseInt(getResources().getString(R.string.login_image_alpha), 16));
    }

    @Override
    protected void injectComponent(ShapeUpComponent appComponent) {
        if (component == null) {
            // The module receives this activity, and the component's cached activity provider is
            // built from that module for LoginView.
            component = LoginComponentImpl.builder()
                    .setShapeUpComponent(appComponent)
                    .setLoginModule(new LoginModule(this))
                    .build();
        }
        component.injectActivity(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    // Lets views inside this activity reach the login component through their context.
    @Override
    public Object getSystemService(String name) {
        // Before injectComponent runs and after onDestroy, component is null, so the injector
        // lookup returns null.
        return InjectorUtils.isInjectorService(name) ?
                component : super.getSystemService(name);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dropping the component lets it, and the activity it was given, be released.
        component = null;
        super.onDestroy();
    }

    public LoginViewModel getPresenter() {
        return presenter;
    }

    public void openHome() {
        LoginNavigator.openHome(this);
    }

    public void openForgotPassword() {
        LoginNavigator.openForgotPassword(this);
    }

    public void openFeedback() {
        LoginNavigator.openFeedback(this);
    }
}
