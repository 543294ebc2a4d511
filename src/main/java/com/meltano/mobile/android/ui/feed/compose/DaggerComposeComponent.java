/*
 * Wires the compose screen and is created only through ComposeComponentBuilder.build().
 * initialize() makes one provider for each value taken from the parent ShapeUpComponent and then
 * layers the submitter and presenter on top of them. inject(ComposeActivity) fills the fields
 * declared in BaseActivity, and inject(ComposeView) fills the view's preferences and presenter.
 * The submitter and presenter are each created at most once per component, so all views injected
 * by one component share them.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class DaggerComposeComponent implements ComposeComponent {
  private dagger.MembersInjector<BaseActivity> baseActivityInjector;
  private dagger.MembersInjector<ComposeActivity> activityInjector;
  private Provider<AppContainer> uiComponentProvider;
  private Provider<Navigator> imageLoaderProvider;
  private Provider<Preferences> dataManagerProvider;
  private Provider<SigningConsumer> apiClientProvider;
  private Provider<FeedService> feedServiceProvider;
  private Provider<PostSubmitter> postSubmitterProvider;
  private Provider<ComposePresenter> presenterProvider;
  private dagger.MembersInjector<ComposeView> viewInjector;

  DaggerComposeComponent(ComposeComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static ComposeComponentBuilder builder() {  
    return new ComposeComponentBuilder();
  }

  /**
   * Order matters because each injector or factory captures the providers it is given:
   * feedServiceProvider must exist before the submitter factory, and postSubmitterProvider before
   * the presenter factory.
   */
  private void initialize(final ComposeComponentBuilder builder) {  
    // These parent-backed providers keep no result and call ShapeUpComponent on every get().
    this.uiComponentProvider = new UiComponentProvider(this, builder);
    this.imageLoaderProvider = new ImageLoaderProvider(this, builder);
    this.dataManagerProvider = new DataManagerProvider(this, builder);
    this.apiClientProvider = new ApiClientProvider(this, builder);
    this.baseActivityInjector = BaseActivityMembersInjector.create(dagger.internal.MembersInjectors.noOp(), uiComponentProvider, imageLoaderProvider, dataManagerProvider, apiClientProvider);
    // The activity injector adds nothing of its own and delegates to the BaseActivity injector, so
    // only fields declared in BaseActivity are filled.
    this.activityInjector = dagger.internal.MembersInjectors.delegatingTo(baseActivityInjector);
    this.feedServiceProvider = new FeedServiceProvider(this, builder);
    // DoubleCheck keeps the first result and guards its creation across threads, so later get()
    // calls return the same submitter without calling the module again.
    this.postSubmitterProvider = dagger.internal.DoubleCheck.provider(ComposeModulePostSubmitterFactory.create(builder.composeModule, feedServiceProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ComposeModulePresenterFactory.create(builder.composeModule, postSubmitterProvider));
    this.viewInjector = ComposeViewMembersInjector.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider, presenterProvider);
  }

  @Override
  public void inject(ComposeActivity activity) {  
    activityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ComposeView view) {  
    viewInjector.injectMembers(view);
  }
}
