/*
 * Robolectric tests of the step-conversion editor inside UpdateTrackingActivity, reached by
 * opening the Steps row of the tracking list through helpers from the other tracking tests.
 * Activities are chosen in the add spinner, and enter() types minutes into the "addConversion"
 * dialog. The tests check the running step total and which activities stay on offer. Rows are
 * selected with long presses and deleted through the action mode. Saving writes the total and the
 * remaining activities to the local server. The last test calls the presenter directly, with no
 * screen, to check the offered list when a field has no favourites.
 */
package com.meltano.mobile.android.ui.tracking.stepconversion.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.meltano.bfit.R;
import com.meltano.mobile.android.LocalServerRule;
import com.meltano.mobile.android.data.models.track.TrackingField;
import com.meltano.mobile.android.data.models.track.conversions.Conversion;
import com.meltano.mobile.android.ui.main.MainActivity;
import com.meltano.mobile.android.ui.tracking.data.TrackingFieldSaverImpl;
import com.meltano.mobile.android.ui.tracking.presenters.ConvertedFieldPresenterImpl;
import com.meltano.mobile.android.ui.tracking.views.TrackingViewTest;
import com.meltano.mobile.android.ui.tracking.views.UpdateTrackingActivity;
import com.meltano.mobile.android.ui.tracking.views.UpdateTrackingActivityTest;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepConversionViewTest {
    @Rule public LocalServerRule rule = new LocalServerRule();

    /**
     * Reads the activity name of every spinner entry, header rows included, in display order.
     */
    private static List<String> offered(StepConversionViewImplementation view) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < view.spinnerAdapter.getCount(); i++) {
            items.add(view.spinnerAdapter.getConversion(i).getFromItem());
        }
        return items;
    }

    /** Types the minutes into the activity dialog that shows and presses OK. */
    private static void enter(UpdateTrackingActivity update, String minutes) {
        // The first idle lets the dialog fragment that the spinner selection shows get added; the
        // second runs the work posted by the OK press.
        shadowOf(Looper.getMainLooper()).idle();
        EditStepConversionDialog dialog = (EditStepConversionDialog) update.getSupportFragmentManager().findFragmentByTag("addConversion");
        dialog.conversionValueTextField.setText(minutes);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the list at 480 by 1000 px so its rows exist; getChildAt counts
     * visible rows, so it matches the position only while the list is not scrolled.
     */
    private static View row(StepConversionViewImplementation view, int position) {
        view.conversionList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.conversionList.layout(0, 0, 480, 1000);
        return view.conversionList.getChildAt(position);
    }

    @Test public void activitiesAreAddedEditedAndDeletedAsStepsAndSaved() throws Exception {
        rule.signIn("1");
        LocalDate today = LocalDate.now();
        MainActivity activity = TrackingViewTest.tracking();
        UpdateTrackingActivity update = UpdateTrackingActivityTest.edit(activity, TrackingViewTest.shown(activity, today), 1);
        StepConversionViewImplementation view = (StepConversionViewImplementation) update.findViewById(R.id.step_conversion_list_view).getParent();
        // Order: favourites header, the favourites, the activity header, then the other
        // activities.
        assertEquals(Arrays.asList("--- Add Favorite Activity ---", "Running", "Cycling", "-- Add Activity --", "Walking", "Swimming", "Yoga"),
            offered(view));

        // Entry 4 is Walking: 30 minutes become 3000 steps, 100 a minute. Entry 2 is Cycling: 10
        // minutes add 1500, 150 a minute, for 4500. An activity already added leaves the offer.
        view.addConversionSpinner.setSelection(4);
        enter(update, "30");
        assertEquals("3000", view.totalStepsNumber.getText().toString());
        view.addConversionSpinner.setSelection(2);
        enter(update, "10");
        assertEquals("4500", view.totalStepsNumber.getText().toString());
        assertFalse(offered(view).contains("Walking"));

        // Cycling sorts first; a long press selects it and the action mode's discard deletes it.
        view.conversionList.getOnItemLongClickListener().onItemLongClick(view.conversionList, row(view, 0), 0, 0);
        view.actionMode.getMenu().performIdentifierAction(R.id.discard_activities, 0);
        // With Cycling deleted, only Walking's 3000 steps remain.
        assertEquals("3000", view.totalStepsNumber.getText().toString());

        // Tapping the Walking row reopens its dialog; 40 minutes give 4000 steps, and the 5000
        // typed into the field's own value is added to them for 9000.
        view.conversionList.performItemClick(row(view, 0), 0, 0);
        enter(update, "40");
        view.valueTextField.setText("5000");
        assertEquals("9000", view.totalStepsNumber.getText().toString());

        view.toolbar.getMenu().performIdentifierAction(R.id.save, 0);
        LocalServerRule.await(update::isFinishing);
        // The server holds the 9000 total and a single activity with its 40 minutes.
        assertEquals(9000.0, rule.server.tracking.value("1", today, "3|5"), 0);
        assertEquals(Collections.singletonMap("10|3", 40), rule.server.tracking.activities("1", today));
    }

    @Test public void deletingTheLaterOfTwoAddedActivitiesOffersItAgainInItsPlace() throws Exception {
        rule.signIn("1");
        MainActivity activity = TrackingViewTest.tracking();
        UpdateTrackingActivity update = UpdateTrackingActivityTest.edit(activity, TrackingViewTest.shown(activity, LocalDate.now()), 1);
        StepConversionViewImplementation view = (StepConversionViewImplementation) update.findViewById(R.id.step_conversion_list_view).getParent();
        // Entry 6 is Yoga; once it is taken, entry 5 is still Swimming, since it comes before Yoga
        // in the offer.
        view.addConversionSpinner.setSelection(6);
        enter(update, "10");
        view.addConversionSpinner.setSelection(5);
        enter(update, "10");

        // Yoga sorts after Swimming; it goes back on offer while Swimming is still taken.
        view.conversionList.getOnItemLongClickListener().onItemLongClick(view.conversionList, row(view, 1), 1, 0);
        view.actionMode.getMenu().performIdentifierAction(R.id.discard_activities, 0);
        assertEquals(Arrays.asList("--- Add Favorite Activity ---", "Running", "Cycling", "-- Add Activity --", "Walking", "Yoga"),
            offered(view));
    }

    @Test public void anOpenActivityDialogClosesWhenTheScreenIsRebuilt() throws Exception {
        rule.signIn("1");
        MainActivity activity = TrackingViewTest.tracking();
        TrackingViewTest.click(TrackingViewTest.shown(activity, LocalDate.now()), 1);
        ActivityController<UpdateTrackingActivity> controller = Robolectric.buildActivity(
            UpdateTrackingActivity.class, shadowOf(activity).getNextStartedActivity()).setup().visible();
        StepConversionViewImplementation view = (StepConversionViewImplementation) controller.get()
            .findViewById(R.id.step_conversion_list_view).getParent();
        // Choosing Walking shows the add dialog; after recreate() the rebuilt activity has no
        // fragment under that tag.
        view.addConversionSpinner.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("addConversion"));

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("addConversion"));
    }

    @Test public void withoutFavouritesTheActivityHeaderStaysFirst() {
        Conversion walking = new Conversion();
        walking.setFromItem("Walking");
        walking.setFromUnit("minutes");
        walking.setToItem("Steps");
        walking.setToUnit("steps");
        TrackingField steps = new TrackingField();
        steps.setConversions(new ArrayList<>(Collections.singletonList(walking)));
        // The saver is built with no first argument and a field whose only conversion is Walking,
        // so the offer is just the activity header followed by Walking.
        List<Conversion> offered = new ConvertedFieldPresenterImpl(new TrackingFieldSaverImpl(null, steps, new DateTime()))
            .getAvailableConversions();
        assertEquals("-- Add Activity --", offered.get(0).getFromItem());
        assertEquals(walking, offered.get(1));
    }
}
