/*
 * Declares what the main screen's dependency graph offers: member injection for MainActivity, plus
 * getters for the activity, preferences and the network services. MainComponentImpl implements it,
 * and MainActivity returns it from getSystemService for injector lookups.
 */
package com.meltano.mobile.android.ui.main;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.network.services.CategoryService;
import com.meltano.mobile.android.network.services.FeedService;
import com.meltano.mobile.android.network.services.RewardsService;
import com.meltano.mobile.android.network.services.TrackingService;
import com.meltano.mobile.android.ui.ActivityComponent;

public interface MainComponent extends ActivityComponent {
    void injectMembers(MainActivity activity);

    TrackingService getTrackingService();
    Preferences getDataManager();
    MainActivity getActivity();
    ActivityService getActivityService();
    FeedService getFeedService();
    CategoryService getCategoryService();
    RewardsService getRewardsService();

}
