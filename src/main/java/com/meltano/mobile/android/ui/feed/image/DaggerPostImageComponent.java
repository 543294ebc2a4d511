/*
 * Builds the post image screen's Dagger component from a PostImageComponentBuilder and injects the
 * activity and its image view. Four factories read AppContainer, Navigator, Preferences and
 * SigningConsumer from the app-level ShapeUpComponent. They feed the BaseActivity injector that
 * PostImageActivity injection delegates to, while PostImageView receives the activity from the
 * module. All wiring happens once, in the constructor, so the builder must already hold both the
 * module and the app component.
 */
package com.meltano.mobile.android.ui.feed.image;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import android.widget.LinearLayout;

import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.ui.Navigator;
import com.meltano.mobile.android.ui.AppContainer;
import com.meltano.mobile.android.ui.base.BaseActivity;
import com.meltano.mobile.android.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class DaggerPostImageComponent implements PostImageComponent {
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<AppContainer> uiProvider;
  private Provider<Navigator> uiComponentProvider;
  private Provider<Preferences> dataProvider;
  private Provider<SigningConsumer> networkProvider;
  private MembersInjector<PostImageActivity> postImageActivityMembersInjector;
  private Provider<PostImageActivity> providePostImageActivityProvider;
  private MembersInjector<PostImageView> postImageViewMembersInjector;

  DaggerPostImageComponent(PostImageComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PostImageComponentBuilder builder() {
    return new PostImageComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PostImageComponentBuilder builder) {

    this.uiProvider = new UiProviderFactory(this, builder);

    this.uiComponentProvider = new UiComponentProviderFactory(this, builder);

    this.dataProvider = new DataProviderFactory(this, builder);

    this.networkProvider = new NetworkProviderFactory(this, builder);

    this.baseActivityMembersInjector = BaseActivityMembersInjector.create(MembersInjectors.noOp(), uiProvider, uiComponentProvider, dataProvider, networkProvider);

    // Injecting PostImageActivity runs only the BaseActivity injection; no activity-specific
    // members are set here.
    this.postImageActivityMembersInjector = MembersInjectors.<PostImageActivity>delegatingTo(baseActivityMembersInjector);

    // DoubleCheck caches the first activity returned, so every PostImageView injected by this
    // component gets that same instance.
    this.providePostImageActivityProvider = DoubleCheck.provider(PostImageActivityProvider.create(builder.module));

    this.postImageViewMembersInjector = PostImageViewInjector.create(
        MembersInjectors.<LinearLayout>noOp(), providePostImageActivityProvider);
  }

  @Override
  public void inject(PostImageActivity activity) {
    postImageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PostImageView view) {
    postImageViewMembersInjector.injectMembers(view);
  }
}
