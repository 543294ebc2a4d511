/*
 * Builds its component once per activity instance, gets the presenter by injection, attaches
 * itself as the navigator in onCreate, starts the check on each resume and releases the presenter
 * on destroy; either navigation result closes this screen.
 */
package com.meltano.mobile.android.ui.launch;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ShapeUpComponent;
import com.meltano.mobile.android.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Launch screen that checks the stored session and then opens either the main screen or the
 * login screen.
 */
public final class LaunchActivity extends BaseActivity implements LaunchNavigator {
  @Inject LaunchPresenterBase presenter;

  @Bind(R.id.main_content) ViewGroup content;

  private LaunchComponent component;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Requires the presenter to have been injected by the time super.onCreate returns, or this
    // call throws.
    presenter.setValue(this);
    getLayoutInflater().inflate(R.layout.launch_view, content);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so coming back to this screen repeats the session check.
    presenter.start();
  }

  @Override
  protected void onDestroy() {
    presenter.clear();
    component = null;
    super.onDestroy();
  }

  @Override
  protected void injectComponent(ShapeUpComponent parent) {
    if (component == null) {
      component = DaggerLaunchComponent.builder()
          .setAppComponent(parent)
          .build();
    }

    component.inject(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_launch;
  }

  @Override
  public void openMain() {
    Navigation.openMain(this);
    // finish() removes the launch screen, so Back does not return to it.
    finish();
  }

  @Override
  public void openLogin() {
    Navigation.openLogin(this);
    finish();
  }
}
