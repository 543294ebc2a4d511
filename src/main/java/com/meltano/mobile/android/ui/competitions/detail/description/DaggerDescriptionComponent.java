/*
 * Wires the description screen's object graph and injects DescriptionView. initialize chains the
 * providers in dependency order: the ActivityService from the parent component, then a cached
 * repository, then a cached presenter, then the members injector that sets the view's presenter
 * field. Each component instance therefore hands the same presenter to every view it injects.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.ui.competitions.detail.BaseDetailView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerDescriptionComponent implements DescriptionComponent {
  private Provider<ActivityService> activityServiceProvider;
  private Provider<DescriptionRepository> repositoryProvider;
  private Provider<DescriptionPresenter> presenterProvider;
  private MembersInjector<DescriptionView> membersInjector;

  DaggerDescriptionComponent(DescriptionComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DescriptionComponentBuilder builder() {
    return new DescriptionComponentBuilder();
  }

  private void initialize(DescriptionComponentBuilder builder) {
    this.activityServiceProvider = new ActivityServiceProvider(this, builder);
    // DoubleCheck caches the first result, so only one repository is built per component, however
    // many times the presenter factory asks for it.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(
        DescriptionRepositoryFactory.create(builder.module, activityServiceProvider));
    this.presenterProvider = dagger.internal.DoubleCheck.provider(
        DescriptionPresenterFactory.create(builder.module, repositoryProvider));
    this.membersInjector =
        DescriptionViewMembersInjector.create(MembersInjectors.<BaseDetailView>noOp(), presenterProvider);
  }

  @Override
  public void inject(DescriptionView view) {
    membersInjector.injectMembers(view);
  }
}
