/*
 * Robolectric smoke test of a cold start. It checks that the application built its Dagger graph
 * and injected itself, then starts the manifest's launcher activity and expects it to hand off to
 * login.
 */
package com.meltano.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meltano.mobile.android.ui.launch.LaunchActivity;
import com.meltano.mobile.android.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test public void startBuildsTheGraphAndInjectsTheApp() {
        ShapeUpApp app = (ShapeUpApp) RuntimeEnvironment.getApplication();

        assertTrue(app.getComponent() instanceof DaggerShapeUpComponent);
        assertNotNull(app.activityLifecycleCallbacks);
        // assertSame proves that the app's field holds the very DataManager the component serves,
        // not a second instance.
        assertSame(app.getComponent().getDataManager(), app.dataManager);

        // The manifest's launcher is LaunchActivity; with no stored token it goes on to login.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so any activity start it
        // makes along that path is recorded by the shadow.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }
}
