/*
 * Displays one reward program's details. It shows the name, a summary built from both descriptions
 * and four dates, plus the earned and maximum amounts with a progress view for funds programs. The
 * constructor injects the RewardDetailActivity through the context's injector. onFinishInflate
 * then binds the views and fills them from the activity's program, so the injection in the
 * constructor must come first.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.InjectorUtils;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.ui.misc.HorseShoeProgressView;
import com.meltano.mobile.android.ui.rewards.RewardDetailInjector;
import com.meltano.mobile.android.util.AnalyticsTracker;
import com.meltano.mobile.android.util.DateParser;

import org.joda.time.DateTime;

import javax.inject.Inject;

/**
 * <p>Show a summary of the Rewards program</p>
 */
public class RewardsSummaryView extends LinearLayout {

    @Inject
    RewardDetailActivity activity;

    @Bind(R.id.rewards_program_details_header)
    TextView programDetailsHeader;

    @Bind(R.id.reward_progress_bar_visual)
    FrameLayout progressBarVisual;

    @Bind(R.id.reward_progress)
    HorseShoeProgressView progress;

    @Bind(R.id.reward_dollars_earned)
    TextView dollarsEarned;

    @Bind(R.id.rewards_dollars_eligible)
    TextView dollarsEligible;

    @Bind(R.id.rewards_summary)
    TextView summary;

    @Bind(R.id.start_rewards_month_day)
    TextView startMonthDay;

    @Bind(R.id.start_rewards_year)
    TextView startYear;

    @Bind(R.id.end_rewards_month_day)
    TextView endMonthDay;

    @Bind(R.id.end_rewards_year)
    TextView endYear;

    @Bind(R.id.report_rewards_month_day)
    TextView reportMonthDay;

    @Bind(R.id.report_rewards_year)
    TextView reportYear;

    @Bind(R.id.claim_rewards_month_day)
    TextView claimMonthDay;

    @Bind(R.id.claim_rewards_year)
    TextView claimYear;

    public RewardsSummaryView(Context context, AttributeSet attr) {
        super(context, attr);
        // The context's injector must be a RewardDetailInjector, or this cast fails.
        RewardDetailInjector injector = (RewardDetailInjector) InjectorUtils.getInjector(getContext
            ());
        injector.inject(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Fields are bound before showProgram reads them, and activity was set by the injection in
        // the constructor.
        showProgram(activity.getProgram());
        AnalyticsTracker.trackScreenView("Rewards Program Summary Screen");
    }

    public void showProgram(UserProgram program) {
        programDetailsHeader.setText(program.getProgramName());

        // The short and long descriptions are joined with two HTML line breaks and parsed as HTML,
        // so markup in either description is rendered as formatted text.
        summary.setText(Html.fromHtml(program.getShortDescription() +
            "<br/><br/>" + program.getLongDescription()));

        Resources res = getResources();

        // Start Rewards
        bindDate(res, startMonthDay, startYear, program.getStartDate());

        // End Rewards
        bindDate(res, endMonthDay, endYear, program.getEndDate());

        // Report Rewards
        bindDate(res, reportMonthDay, reportYear, program.getReportingEndDate());

        // claim Date
        bindDate(res, claimMonthDay, claimYear, program.getClaimEndDate());

        // Non-funds programs hide the whole progress frame and leave the amount texts unchanged.
        if (program.isFundsProgram()) {
            progressBarVisual.setVisibility(View.VISIBLE);
            // Dollars Earned
            dollarsEarned.setText(res.getString(R.string.earned_value, (int) program
                .getFundsCredited()));

            // Possible Dollars to earn
            dollarsEligible.setText(res.getString(R.string.earned_value, (int) program
                .getMaxFundsAvailable()));
            dollarsEligible.setAllCaps(true);

            // Progress is credited over maximum: 30 of 120 gives 0.25. True is passed as the
            // second argument here, where the list cell passes false.
            progress.setProgressPercentage(
                (float) Math.abs(program.getFundsCredited() / program.getMaxFundsAvailable()),
                true
            );
        } else {
            progressBarVisual.setVisibility(View.GONE);
        }

    }

    /**
     * Takes the same steps as RewardsIndexAdapter.bindDate, but receives Resources as an argument.
     * It parses the date, writes the short month name and day through day_month_label_text in
     * upper case, then writes the year as a number.
     */
    private void bindDate(Resources res, TextView monthDay, TextView year, String date) {
        DateTime startCal = DateParser.parseDate(date);

        monthDay.setText(res.getString(R.string.day_month_label_text,
            startCal.monthOfYear().getAsShortText(), startCal.getDayOfMonth()));
        monthDay.setAllCaps(true);
        year.setText(String.valueOf(startCal.getYear()));
    }
}
