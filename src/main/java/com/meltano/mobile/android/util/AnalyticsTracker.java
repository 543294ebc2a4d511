/*
 * Static wrapper around one Google Analytics tracker. initialize() must run first; after that,
 * trackScreenView() and trackEvent() send hits and log them through Timber. Until then, or if
 * tracker setup threw, isReady() is false and every track call does nothing.
 */
package com.meltano.mobile.android.util;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

public final class AnalyticsTracker {
    private static Context appContext;
    private static Tracker tracker;

    public static void initialize(Context context, boolean isProduction) {
        appContext = context;
        initializeTracker(appContext, isProduction);
    }

    /**
     * Synchronized and guarded by the null check, so the tracker is built once. Later calls only
     * replace appContext and cannot switch dry-run mode.
     */
    private static synchronized void initializeTracker(Context context, boolean isProduction) {
        appContext = context;
        if (tracker == null) {
            try {
                com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);
                // Outside production, dry run keeps hits from being sent, and the library logs
                // verbosely.
                if (!isProduction) {
                    analytics.setDryRun(true);
                    analytics.getLogger().setLogLevel(com.google.android.gms.analytics.Logger.LogLevel.VERBOSE);
                }
                tracker = analytics.newTracker("UA-XXXXXXXX-X");
                tracker.enableExceptionReporting(true);
                tracker.enableAutoActivityTracking(true);
            } catch (Exception e) {
                timber.log.Timber.e(e, "#initializeAnalyticsTracker");
            }
        }
    }

    public static void trackScreenView(String screenName) {
        if (isReady()) {
            // The screen name is set on the tracker itself, so it also stays attached to hits sent
            // later.
            tracker.setScreenName(screenName);
            tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
            timber.log.Timber.d("Screen View recorded: %s", screenName);
        }
    }

    public static void trackEvent(String category, String action, String label, long value,
            com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder) {
        if (isReady()) {
            tracker.send(eventBuilder
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build());
            timber.log.Timber.d("Event recorded: \n\tCategory: %s\tAction: %s\tLabel: %s\tValue: %d", category, action, label, value);
        }
    }

    public static void trackEvent(String category, String action, String label) {
        // Shorthand that uses value 0 and a fresh EventBuilder.
        trackEvent(category, action, label, 0L, new com.google.android.gms.analytics.HitBuilders.EventBuilder());
    }

    private static boolean isReady() {
        return appContext != null && tracker != null;
    }
}
