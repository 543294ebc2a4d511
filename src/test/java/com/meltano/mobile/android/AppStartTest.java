package com.meltano.mobile.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test public void startBuildsTheGraphAndInjectsTheApp() {
        ShapeUpApp app = (ShapeUpApp) RuntimeEnvironment.getApplication();

        assertTrue(app.getComponent() instanceof DaggerShapeUpComponent);
        assertNotNull(app.activityLifecycleCallbacks);
        assertSame(app.getComponent().getDataManager(), app.dataManager);
    }
}
