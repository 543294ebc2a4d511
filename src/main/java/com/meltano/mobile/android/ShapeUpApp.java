/*
 * Application entry point. onCreate sets up logging, builds the dependency component and injects
 * this object's fields, then uses those fields to register activity callbacks and start analytics.
 * Other code reaches the component and the leak RefWatcher through from(context).
 */
package com.meltano.mobile.android;

import android.app.Application;
import android.content.Context;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.network.ServerEnvironment;
import com.meltano.mobile.android.ui.ShapeUpActivityCallbacks;
import com.meltano.mobile.android.util.AnalyticsLogTree;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.JsonAssetLoader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import javax.inject.Inject;

public final class ShapeUpApp extends Application {

    private ShapeUpComponent component;
    private RefWatcher refWatcher;

    @Inject
    ShapeUpActivityCallbacks activityLifecycleCallbacks;

    @Inject
    Preferences dataManager;

    @Override
    public void onCreate() {
        super.onCreate();

        b.a.a.a.f_2.a(this, new com.b.a.a_2());
        com.b.a.a_2.a("git_sha", "f5eeafd");
        timber.log.Timber.plant(new AnalyticsLogTree());

        // Must come before the next two steps, because it fills activityLifecycleCallbacks and
        // dataManager, which would otherwise still be null when they are registered and read.
        initComponent();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        net.danlew.android.joda.JodaTimeAndroid.init(this);

        // Fills JsonAssetLoader's static name list, which hasJsonAsset() reads afterwards.
        JsonAssetLoader.loadAssetList(this);
        // Analytics run in dry-run mode unless the stored environment is production.
        AnalyticsTracker.initialize(this, dataManager.getEnvironment() == ServerEnvironment.PRODUCTION);

        refWatcher = LeakCanary.install(this);
    }

    void initComponent() {
        component = ShapeUpComponentFactory.createComponent(this);
        component.inject(this);
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        com.bumptech.glide.Glide.get(this).clearMemory();
    }

    @Override public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        com.bumptech.glide.Glide.get(this).trimMemory(level);
    }

    public ShapeUpComponent getComponent() {
        return component;
    }

    public RefWatcher getRefWatcher() {
        return refWatcher;
    }

    public static ShapeUpApp from(Context context) {
        // Throws ClassCastException if the application object is not a ShapeUpApp.
        return (ShapeUpApp) context.getApplicationContext();
    }
}
