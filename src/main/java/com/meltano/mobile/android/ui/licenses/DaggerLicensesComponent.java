/*
 * Builds the injection graph for LicensesActivity. Four factories pull AppContainer, Navigator,
 * Preferences and SigningConsumer from the parent ShapeUpComponent. A BaseActivity members
 * injector receives those factories, and the activity's injector forwards to it. Instances come
 * only from LicensesComponentBuilder.build(), which checks that the parent is set before this
 * constructor wires anything.
 */
package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLicensesComponent implements LicensesComponent {
  private MembersInjector<BaseActivity> baseMembersInjector;

  private Provider<Navigator> adapterProvider;

  private Provider<SigningConsumer> apiServiceProvider;

  private MembersInjector<LicensesActivity> activityMembersInjector;

  private Provider<AppContainer> presenterProvider;

  private Provider<Preferences> repositoriesProvider;

  DaggerLicensesComponent(LicensesComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static LicensesComponentBuilder builder() {
    return new LicensesComponentBuilder();
  }

  /**
   * Each factory must exist before create() receives it. The factories copy the parent component
   * from the builder as they are built, so the builder has to be complete at this point.
   */
  private void initialize(final LicensesComponentBuilder builder) {
    this.presenterProvider = new PresenterProvider(this, builder);
    this.adapterProvider = new AdapterProvider(this, builder);
    this.repositoriesProvider = new RepositoriesProvider(this, builder);
    this.apiServiceProvider = new ApiServiceProvider(this, builder);
    this.baseMembersInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            presenterProvider,
            adapterProvider,
            repositoriesProvider,
            apiServiceProvider);
    // LicensesActivity declares no @Inject fields of its own, so its injector just forwards to the
    // BaseActivity one.
    this.activityMembersInjector =
        MembersInjectors.delegatingTo(baseMembersInjector);
  }

  /**
   * Called from LicensesActivity.injectComponent; fills the activity's inherited fields with
   * objects from the parent component.
   */
  @Override
  public void inject(LicensesActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }
}
