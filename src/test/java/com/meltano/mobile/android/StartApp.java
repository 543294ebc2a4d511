/*
 * A manual Robolectric tool that signs in only when start.user is set, then follows the chain of
 * activity starts from the launcher until none arrives for 3 seconds. It saves the last activity's
 * window as a PNG. Native graphics mode makes draw produce real pixels.
 */
package com.meltano.mobile.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test suite): starts the local server, ShapeUpApp and
 * the launcher activity, follows the activities it starts, prints the one that shows and saves a
 * picture of it as target/start.png. With -Dstart.user=ID the seed user ID starts signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule public LocalServerRule rule = new LocalServerRule();

    @Test public void start() throws Exception {
        // Signing in happens before the launcher starts, so the launcher finds the stored session.
        if (System.getProperty("start.user") != null) {
            rule.signIn(System.getProperty("start.user"));
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity shown = null;
        while (intent != null) {
            // Each started intent names a class that is loaded by name, so Robolectric can build
            // it as the next activity.
            @SuppressWarnings("unchecked") Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started " + type.getName());
            long end = System.currentTimeMillis() + 3000;
            do {
                // Each pass idles the main looper once, since the condition is always true, and
                // then checks for a new start. After 3 s with none, the loop ends and the last
                // activity built is the one shown.
                LocalServerRule.await(() -> true);
                intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Thread.sleep(50);
            } while (intent == null && System.currentTimeMillis() < end);
        }
        LocalServerRule.await(() -> true);
        View screen = shown.getWindow().getDecorView();
        // The window's current size sets the picture size; createBitmap rejects a width or height
        // of zero.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + shown.getClass().getName() + " (picture: target/start.png)");
    }
}
