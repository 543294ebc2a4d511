/*
 * Opens the license list, lays it out and checks that it shows one row per repository. It then
 * taps the second row and captures the detail intent. Finally it starts the detail screen from
 * that same intent, so the title and URL fields shown there come only from what the row passed on.
 */
package com.meltano.mobile.android.ui.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.licenses.detail.LicenseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicensesActivityTest {

    @Test public void listsTheLibrariesAndOpensADetail() {
        LicensesActivity activity = Robolectric.buildActivity(LicensesActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.licenses_list);
        // Measuring and laying out into a 480 by 800 box binds the visible rows, so
        // findViewHolderForAdapterPosition(1) below finds a holder.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(activity.getRepositories().getRepos().size(), list.getAdapter().getItemCount());

        // Position 1 is the second entry. The row's itemView is itself the TextView, so its text
        // is the library name.
        TextView row = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("RxJava", row.getText().toString());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicenseDetailActivity.class.getName(), detail.getComponent().getClassName());

        LicenseDetailActivity shown = Robolectric.buildActivity(LicenseDetailActivity.class, detail).setup().get();
        assertEquals("RxJava", ((TextView) shown.findViewById(R.id.license_title)).getText().toString());
        // The site field carries a "Site: " prefix before the link, and the license link is
        // checked only for a fragment of its path.
        assertTrue(((TextView) shown.findViewById(R.id.site_url)).getText().toString().startsWith("Site: "));
        assertTrue(((TextView) shown.findViewById(R.id.license_url)).getText().toString().contains("LICENSE-2.0"));
    }
}
