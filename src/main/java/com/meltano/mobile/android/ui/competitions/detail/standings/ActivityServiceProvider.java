/*
 * Supplies the ActivityService to the standings component by asking the parent CompDetailComponent
 * for it on every get(), with no caching here. A null answer from the parent becomes a
 * NullPointerException at once instead of reaching the data source.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailComponent;

class ActivityServiceProvider implements dagger.internal.Factory<ActivityService> {
  final StandingsComponentImpl component;
  final StandingsComponentBuilder builder;
  private final CompDetailComponent compDetailComponent;

  ActivityServiceProvider(StandingsComponentImpl component, StandingsComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.compDetailComponent = builder.compDetailComponent;
  }

  @Override
  public ActivityService get() {
    return activityService();
  }

  public ActivityService activityService() {
    ActivityService provided = compDetailComponent.getActivityService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }
}
