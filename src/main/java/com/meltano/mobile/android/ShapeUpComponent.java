/*
 * Declares what the dependency graph exposes: UI helpers, the six network services, the
 * SigningConsumer and preferences, plus inject() inherited from ShapeUpAppInjector.
 * DaggerShapeUpComponent implements it by returning one cached instance per getter.
 */
package com.meltano.mobile.android;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.SigningConsumer;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.network.services.MiscService;
import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.network.services.TrackingService;

import javax.inject.Singleton;

@Singleton
public interface ShapeUpComponent extends ShapeUpAppInjector {

    com.meltano.mobile.android.ui.AppContainer getAppContainer();
    com.meltano.mobile.android.ui.Navigator getNavigator();

    MiscService getMiscService();
    ActivityService getActivityService();
    CategoryService getCategoryService();
    FeedService getFeedService();
    TrackingService getTrackingService();
    RewardsService getRewardsService();

    /**
     * Returns the same SigningConsumer instance that is passed into the OkClient behind every
     * service.
     */
    SigningConsumer getApiClient();
    Preferences getDataManager();

}
