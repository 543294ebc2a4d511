package com.meltano.mobile.android.ui.about;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.data.models.AboutType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /**
     * Opens the page. The load starts in onCreate; on a device its reply can only come after the
     * first layout pass attaches the view, but Robolectric runs queued work between the lifecycle
     * steps, so the load is held until the activity is visible.
     */
    private AboutActivity open(AboutType type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("type", type.toString());
        List<Runnable> held = new ArrayList<>();
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(held::add));
        try {
            return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
            held.forEach(Runnable::run);
        }
    }

    private static String text(AboutActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test public void showsThePageTextFromTheServer() throws Exception {
        AboutActivity activity = open(AboutType.PRIVACY);
        assertEquals("Privacy Policy", text(activity, R.id.top_title));
        LocalServerRule.await(() -> text(activity, R.id.about_text).contains("shown only to its members"));
    }

    @Test public void failedLoadShowsTheTypesError() throws Exception {
        rule.server.stop();
        AboutActivity activity = open(AboutType.TERMS);
        LocalServerRule.await(() -> text(activity, R.id.about_text).equals(AboutType.TERMS.getError()));
    }
}
