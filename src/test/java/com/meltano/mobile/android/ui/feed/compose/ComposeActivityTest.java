/*
 * Tests the post composer end to end: each test taps the feed's compose button, checks the started
 * intent, builds ComposeActivity from that same intent, submits to the local server and checks
 * what the server stored. The camera, gallery and crop apps are played by feeding results back
 * with receiveResult. Native graphics mode lets real bitmaps be encoded, decoded and measured. The
 * main activity and the opening intent stay in fields, so a result can be handed back to the feed
 * and a second composer can be built later.
 */
package com.meltano.mobile.android.ui.feed.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.ui.base.DrawerSection;
import com.meltano.mobile.android.ui.feed.FeedViewTest;
import com.meltano.mobile.android.ui.main.MainActivity;

import eu.janmuller.android.simplecropimage.CropImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /**
     * Set by compose(); the text test hands the composer's result back to this feed.
     */
    private MainActivity main;
    /**
     * The composer's launch request from compose(); later tests reuse its intent to build another
     * composer or deliver a result.
     */
    private ShadowActivity.IntentForResult opened;

    /** Opens the compose screen the way the feed's compose button does. */
    private ComposeActivity compose() {
        rule.signIn("1");
        // The device is given a camera feature before the composer is built; chooseImage then
        // asserts the camera button is shown.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("layout_id", R.layout.feed_view)
            .putExtra("nav_drawer_item_ordinal", DrawerSection.FEED.ordinal());
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        click(main.findViewById(R.id.compose_post_button));
        // Takes the launch off the started-activities queue, so later calls in the same test see
        // only newer launches.
        opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ComposeActivity.class.getName(), opened.intent.getComponent().getClassName());
        return Robolectric.buildActivity(ComposeActivity.class, opened.intent).setup().get();
    }

    /** Clicks, then lets the main looper re-enable ButterKnife's debounced clicks. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ComposeView view(ComposeActivity activity) {
        return (ComposeView) activity.findViewById(R.id.compose_view);
    }

    private static void type(ComposeActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.compose_edit_text)).setText(text);
    }

    /** Opens the image options and picks one of them. */
    private static ShadowActivity.IntentForResult chooseImage(ComposeActivity activity, int option) {
        // The button must be shown before it is clicked, else the test stops here.
        assertTrue(activity.findViewById(R.id.camera_button).isShown());
        click(activity.findViewById(R.id.camera_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        // Picking an option must also close the options dialog.
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Returns null instead of failing while no holder is bound yet or the row lacks a message
     * view, so it can sit inside an await that polls until row 0 shows the expected text.
     */
    private static String firstPostText(RecyclerView feed) {
        feed.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder first = feed.findViewHolderForAdapterPosition(0);
        TextView message = first == null ? null : (TextView) first.itemView.findViewById(R.id.post_message);
        return message == null ? null : message.getText().toString();
    }

    private static int shown(ComposeActivity activity) {
        return view(activity).viewAnimator.getCurrentView().getId();
    }

    private static byte[] get(String url) throws Exception {
        // Reads the whole response body; try-with-resources closes the stream even when reading
        // fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test public void textPostIsStoredAndTheFeedShowsItFirst() throws Exception {
        ComposeActivity activity = compose();
        View submit = activity.findViewById(R.id.submit_button);
        // Submit starts disabled with empty text and turns on once text is typed.
        assertFalse(submit.isEnabled());
        type(activity, "Hello team");
        assertTrue(submit.isEnabled());

        click(submit);
        // Right after the click the composer shows its loading view.
        assertEquals(R.id.compose_loading_view, shown(activity));
        LocalServerRule.await(() -> "Hello team".equals(rule.server.feed.newestPost().get("text").getAsString()));
        assertEquals("1", rule.server.feed.newestPost().get("user").getAsString());

        // Each poll advances the main looper 500 ms, so about four polls pass the 2 s delay.
        LocalServerRule.await(() -> {  // the screen closes itself 2 s after the reply
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return activity.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        RecyclerView feed = (RecyclerView) main.findViewById(R.id.feed_list);
        // The feed's own first load of 20 rows must finish before the result is handed back, so
        // the new post reaching row 0 comes after the result.
        LocalServerRule.await(() -> feed.getAdapter().getItemCount() == 20);
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        LocalServerRule.await(() -> "Hello team".equals(firstPostText(feed)));
    }

    @Test public void cameraImageIsCroppedPreviewedAndUploaded() throws Exception {
        ComposeActivity activity = compose();
        ShadowActivity.IntentForResult camera = chooseImage(activity, R.id.take_text_view);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Request codes asserted in these tests: 1 for the camera, 2 for the gallery, 3 for the
        // crop.
        assertEquals(1, camera.requestCode);

        // The camera app writes its picture into the file it was given.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // An 80×60 picture; after the crop the file is 60 wide, and the upload is checked below as
        // 60×60, square at the shorter side.
        Bitmap picture = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // No data intent, because the picture is already in the file the composer named.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImage.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(3, crop.requestCode);
        // The crop is given the very file the camera wrote, and the width check below shows it
        // writes its result back over that file.
        assertEquals(output.getPath(), crop.intent.getStringExtra("image-path"));
        CropImage cropper = Robolectric.buildActivity(CropImage.class, crop.intent).setup().get();
        // The crop screen's buttons sit in the first child of its content frame; the one titled
        // "Save" is clicked.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i) instanceof Button && "Save".contentEquals(((Button) buttons.getChildAt(i)).getText())) {
                buttons.getChildAt(i).performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        assertEquals(60, BitmapFactory.decodeFile(output.getPath()).getWidth());

        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        View submit = activity.findViewById(R.id.submit_button);
        // Submit is already enabled before any text is typed, so an image alone is enough.
        assertTrue(submit.isEnabled());
        type(activity, "Look at this");
        click(submit);

        LocalServerRule.await(() -> rule.server.feed.newestPost().has("image"));
        // The server stores a path for the image, which is fetched over HTTP and decoded.
        String path = rule.server.feed.newestPost().get("image").getAsString();
        byte[] served = get(rule.server.url() + path);
        Bitmap uploaded = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(60, uploaded.getWidth());
        assertEquals(60, uploaded.getHeight());
        assertEquals("Look at this", rule.server.feed.newestPost().get("text").getAsString());
    }

    @Test public void galleryGifSkipsTheCrop() throws Exception {
        ComposeActivity activity = compose();
        ShadowActivity.IntentForResult gallery = chooseImage(activity, R.id.select_text_view);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(2, gallery.requestCode);

        File gif = new File(activity.getCacheDir(), "dance.gif");
        // A GIF from the test server's resources stands in for the picked gallery file.
        try (InputStream in = LocalServer.class.getResourceAsStream("images/avatar-dave.gif")) {
            Files.write(gif.toPath(), in.readAllBytes());
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gif)));

        // No crop activity is started for a GIF; the picked file is read and encoded directly,
        // giving non-empty Base64.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.getImageBase64().length() > 0);
        assertTrue(activity.findViewById(R.id.submit_button).isEnabled());
    }

    @Test public void submitErrorsOfferRetryOrTheSessionExpiredDialog() throws Exception {
        ComposeActivity activity = compose();
        // Text of only spaces leads to a refused send: the composer goes back to its main content
        // and shows the error snackbar with a retry action.
        type(activity, "   ");
        click(activity.findViewById(R.id.submit_button));
        LocalServerRule.await(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals(R.id.compose_main_content, shown(activity));
        TextView message = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.error_submit_post), message.getText().toString());

        // The retry action sends the text as it is now, so the stored post reads "Second try".
        type(activity, "Second try");
        ((Button) activity.findViewById(android.support.design.R.id.snackbar_action)).performClick();
        LocalServerRule.await(() -> "Second try".equals(rule.server.feed.newestPost().get("text").getAsString()));

        FeedViewTest.expireSession(rule.server);
        // A second composer is built from the saved intent after logout, so its send meets an
        // ended session and brings up the session-expired alert.
        ComposeActivity again = Robolectric.buildActivity(ComposeActivity.class, opened.intent).setup().get();
        type(again, "Third");
        click(again.findViewById(R.id.submit_button));
        LocalServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).isShowing());
    }
}
