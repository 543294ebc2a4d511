package com.meltano.mobile.android;

import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import server.LocalServer;

/**
 * Starts the local server on a free port for one test and points the app's server setting at it.
 * Rx work runs on IO threads and returns through the main looper: {@link #await} idles the looper
 * (moving its clock on with real time) until the condition holds.
 */
public final class LocalServerRule extends ExternalResource {
    public LocalServer server;

    @Override protected void before() throws Throwable {
        // ButterKnife re-enables clicks through a post that is lost when a test ends with the view
        // gone; each test starts with clicks enabled, as a device's next frame would leave them.
        java.lang.reflect.Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        enableAgain.setAccessible(true);
        ((Runnable) enableAgain.get(null)).run();
        // With accessibility on, snackbars replace each other at once: their slide animations wait
        // for frames that Robolectric's hidden windows do not always draw.
        Shadows.shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        server = new LocalServer(0).start();
        System.setProperty("shapeup.server.url", server.url());
        System.setProperty("shapeup.image.url", server.url());
    }

    @Override protected void after() {
        server.stop();
    }

    /**
     * Stores a signed-in session of the seed user with the given id, and that user's drawer
     * preferences, and hands it to the signer, the way a log in does.
     */
    public void signIn(String userId) {
        String[] session = server.openSession(userId);
        com.google.gson.JsonObject preferences = server.userById(userId).getAsJsonObject("preferences");
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
            .putString("token", session[0])
            .putString("secret", session[1])
            .putBoolean("display_whf_on_mobile", "yes".equals(text(preferences, "display_whf_on_mobile")))
            .putBoolean("nonkey_incentive_programs_available", "yes".equals(text(preferences, "nonkey_incentive_programs_available")))
            .putBoolean("steps_conversion", "yes".equals(text(preferences, "steps_conversion")))
            .putInt("back_tracking_limit", server.userById(userId).get("back_tracking_limit").getAsInt())
            .commit();
        ShapeUpApp.from(RuntimeEnvironment.getApplication()).getComponent().getApiClient().setCredentials(session[0], session[1]);
    }

    private static String text(com.google.gson.JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : null;
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            Thread.sleep(20);
        }
    }
}
