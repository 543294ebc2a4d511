/*
 * Wires injection for the license detail screen. Four providers forward to the app-level
 * ShapeUpComponent, a BaseActivity members injector is built from them, and inject() delegates to
 * that injector. LicenseDetailActivity declares no injected fields of its own.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;
import com.meltano.mobile.android.data.Preferences;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LicenseDetailComponentImpl implements LicenseDetailComponent {
  private Provider<AppContainer> uiModelProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Preferences> dataManagerProvider;

  private Provider<SigningConsumer> networkClientProvider;

  private MembersInjector<BaseActivity> baseInjector;

  private MembersInjector<LicenseDetailActivity> activityInjector;

  LicenseDetailComponentImpl(LicenseDetailComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static LicenseDetailComponentBuilder builder() {
      return new LicenseDetailComponentBuilder();
  }

  /**
   * Order matters: each provider field must be assigned before the create call reads it, or null
   * would be passed in its place.
   */
  private void initialize(final LicenseDetailComponentBuilder builder) {

    this.uiModelProvider = new UiModelProvider(this, builder);

    this.navigatorProvider = new NavigatorProvider(this, builder);

    this.dataManagerProvider = new DataManagerProvider(this, builder);

    this.networkClientProvider = new NetworkClientProvider(this, builder);

    // noOp() stands in for the supertype injector, so nothing above BaseActivity is injected; the
    // four providers above supply BaseActivity's members.
    this.baseInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            this.uiModelProvider,
            this.navigatorProvider,
            this.dataManagerProvider,
            this.networkClientProvider);

    // delegatingTo reuses baseInjector for the subclass, so injecting the activity fills only its
    // BaseActivity members.
    this.activityInjector = MembersInjectors.delegatingTo(baseInjector);
  }

  @Override
  public void inject(LicenseDetailActivity activity) {
    activityInjector.injectMembers(activity);
  }
}
