/*
 * Wires the about screen's object graph from an AboutComponentBuilder. Five providers read their
 * values from the parent ShapeUpComponent. Four of them feed the BaseActivity injector that
 * activity injection delegates to, and the MiscService one feeds the about interactor. The
 * interactor, presenter and subscriber providers are each wrapped in DoubleCheck, so one component
 * creates each of them at most once, and the presenter and subscriber built on them share those
 * single instances. Each inject call goes to the matching members injector.
 */
package com.meltano.mobile.android.ui.about;

import android.widget.LinearLayout;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.Subscriber;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<AppContainer> navigatorProvider;

  private Provider<Navigator> shapeUpPresenterProvider;

  private Provider<Preferences> dataManagerProvider;

  private Provider<SigningConsumer> apiClientProvider;

  private MembersInjector<BaseActivity> baseActivityInjector;

  private MembersInjector<AboutActivity> aboutActivityInjector;

  private Provider<MiscService> miscServiceProvider;

  private Provider<AboutInteractor> aboutInteractorProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  private Provider<Subscriber<About>> subscriberProvider;

  private MembersInjector<AboutView> aboutViewInjector;

  DaggerAboutComponent(AboutComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AboutComponentBuilder builder() {
    return new AboutComponentBuilder();
  }

  /**
   * Order matters here: each provider or injector is built from fields assigned earlier in this
   * method, so moving a line above what it uses would pass null into it.
   */
  private void initialize(final AboutComponentBuilder builder) {

    this.navigatorProvider = new ShapeUpComponentLogoutProvider(this, builder);
    this.shapeUpPresenterProvider = new ShapeUpComponentAboutProvider(this, builder);
    this.dataManagerProvider = new ShapeUpComponentDataProvider(this, builder);
    this.apiClientProvider = new ShapeUpComponentNetworkProvider(this, builder);

    this.baseActivityInjector =
        BaseActivityMembersInjector.create(
            MembersInjectors.noOp(),
            navigatorProvider,
            shapeUpPresenterProvider,
            dataManagerProvider,
            apiClientProvider);

    // delegatingTo reuses the BaseActivity injector for AboutActivity, so only the members that
    // injector handles are filled.
    this.aboutActivityInjector =
        MembersInjectors.delegatingTo(baseActivityInjector);

    this.miscServiceProvider = new ShapeUpComponentServiceProvider(this, builder);

    this.aboutInteractorProvider =
        dagger.internal.DoubleCheck.provider(
            AboutInteractorFactory.create(
                builder.aboutModule,
                miscServiceProvider));

    this.aboutPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            AboutPresenterFactory.create(builder.aboutModule, aboutInteractorProvider));

    // The subscriber wraps the scoped presenter, so results it receives reach the same presenter
    // the view holds.
    this.subscriberProvider =
        dagger.internal.DoubleCheck.provider(
            AboutSubscriberFactory.create(builder.aboutModule, aboutPresenterProvider));

    this.aboutViewInjector =
        AboutViewMembersInjector.create(
            MembersInjectors.<LinearLayout>noOp(), aboutPresenterProvider, subscriberProvider);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutView view) {
    aboutViewInjector.injectMembers(view);
  }
}
