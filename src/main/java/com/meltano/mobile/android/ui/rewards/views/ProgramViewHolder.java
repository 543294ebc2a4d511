/*
 * Holds the views of one reward program cell so the adapter can reuse them without looking them up
 * again. The constructor binds every annotated field against the given cell view.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.ui.misc.HorseShoeProgressView;

/**
 * Container for Reward Program View.
 */
class ProgramViewHolder {

    /**
     * The frame around the progress view and the earned amount. The adapter shows it for funds
     * programs and hides it for all others.
     */
    @Bind(R.id.reward_cell_progress_bar_visual)
    FrameLayout progressBarFrame;
    @Bind(R.id.reward_dollars_earned)
    TextView earnedValue;

    @Bind(R.id.program_name_field)
    TextView programName;

    @Bind(R.id.program_short_description_field)
    TextView shortDescription;

    @Bind(R.id.start_rewards_month_day)
    TextView startFieldMonthDay;
    @Bind(R.id.start_rewards_year)
    TextView startFieldYear;

    @Bind(R.id.end_rewards_month_day)
    TextView endFieldMonthDay;
    @Bind(R.id.end_rewards_year)
    TextView endFieldYear;

    @Bind(R.id.report_rewards_month_day)
    TextView reportingFieldMonthDay;
    @Bind(R.id.report_rewards_year)
    TextView reportingFieldYear;

    @Bind(R.id.claim_rewards_month_day)
    TextView claimFieldMonthDay;
    @Bind(R.id.claim_rewards_year)
    TextView claimFieldYear;

    @Bind(R.id.reward_progress)
    HorseShoeProgressView progressBar;

    /**
     * view must be the inflated cell and contain every bound id. Binding happens here, so each
     * field is set before the constructor returns.
     */
    public ProgramViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
