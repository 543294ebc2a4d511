/*
 * Supplies the ActivityService to the description graph by delegating to the parent
 * CompDetailComponent, which it captures from the builder when constructed.
 * DaggerDescriptionComponent creates one and passes it to DescriptionRepositoryFactory, so each
 * repository build asks the parent component for the service again.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.ui.competitions.detail.CompDetailComponent;

import dagger.internal.Factory;

class ActivityServiceProvider implements Factory<ActivityService> {
    final DaggerDescriptionComponent component;
    final DescriptionComponentBuilder builder;

    private final CompDetailComponent compDetailComponent;

    ActivityServiceProvider(DaggerDescriptionComponent component, DescriptionComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // The parent is read once here, so changing the builder's component afterwards does not
        // affect this provider.
        this.compDetailComponent = builder.compDetailComponent;
    }

    @Override public ActivityService get() {
        ActivityService provided = compDetailComponent.getActivityService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
