/*
 * Callback that receives the competition behind a tapped CompetitionAdapter row.
 */
package com.meltano.mobile.android.ui.competitions;

import com.meltano.mobile.android.data.models.competitions.Competition;

public interface CompetitionSelectListener {
    void onCompetitionSelected(Competition competition);
}
