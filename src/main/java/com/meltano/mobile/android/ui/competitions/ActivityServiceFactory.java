/*
 * Supplies the competitions component with its ActivityService by asking the MainComponent held by
 * the builder, so the service comes from MainComponent rather than from CompetitionsModule. get()
 * and provideActivityService() return the same result, and a null from MainComponent becomes a
 * NullPointerException.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.ui.main.MainComponent;

/**
 * Provides an instance of {@link ActivityService}
 */
/*package*/ class ActivityServiceFactory implements dagger.internal.Factory<ActivityService> {

    /*package*/ final DaggerCompetitionsComponent component;
    /*package*/ final CompetitionsComponentBuilder builder;
    private final MainComponent mainComponent;

    ActivityServiceFactory(DaggerCompetitionsComponent component, final CompetitionsComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Read once here, so a MainComponent set on the builder after this factory exists would
        // not reach it.
        this.mainComponent = builder.mainActivityComponent;
    }

    @Override
    public ActivityService get() {
        return provideActivityService();
    }

    public ActivityService provideActivityService() {
        ActivityService result = mainComponent.getActivityService();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
    }
}
