/*
 * Supplies one list row per reward program. getView inflates a cell only when no recycled view is
 * given, and keeps a ProgramViewHolder in the view's tag. bindProgram then writes the program's
 * name, description and four dates into the holder, plus the progress and earned amount for funds
 * programs. nameTopMargin is read from each newly inflated cell and shared by all rows, so a
 * recycled row that was given the fallback margin can get the layout margin back.
 */
package com.meltano.mobile.android.ui.rewards.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.rewards.UserProgram;
import com.meltano.mobile.android.util.DateParser;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTime.Property;

public class RewardsIndexAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final Resources resources;

    private List<UserProgram> programs;

    private int nameTopMargin;

    public RewardsIndexAdapter(List<UserProgram> programs, final Context context) {
        this.programs = programs;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return programs.size();
    }

    public UserProgram getProgram(int position) {
        return programs.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getProgram(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than programs.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ProgramViewHolder holder;
        // With no view to reuse, the cell is inflated with attachToRoot false so the list adds the
        // row itself. The holder is stored in the tag so that reuse skips the lookups.
        if (convertView == null) {
            view = inflater.inflate(R.layout.reward_program_cell_view, parent, false);
            holder = new ProgramViewHolder(view);
            view.setTag(holder);
            // This is read before bindProgram can change the margin, so the saved value is the
            // layout's own.
            nameTopMargin = ((ViewGroup.MarginLayoutParams) holder.programName.getLayoutParams())
                .topMargin;
        } else {
            view = convertView;
            holder = (ProgramViewHolder) view.getTag();
        }

        UserProgram program = getProgram(position);
        bindProgram(program, holder);

        return view;
    }

    private void bindProgram(UserProgram program, ProgramViewHolder holder) {
        // name
        holder.programName.setText(program.getProgramName());

        // short-descr
        holder.shortDescription.setText(program.getShortDescription());

        // start
        bindDate(holder.startFieldMonthDay, holder.startFieldYear, program.getStartDate());

        // end
        bindDate(holder.endFieldMonthDay, holder.endFieldYear, program.getEndDate());

        // reporting
        bindDate(holder.reportingFieldMonthDay, holder.reportingFieldYear, program
            .getReportingEndDate());

        // claim
        bindDate(holder.claimFieldMonthDay, holder.claimFieldYear, program.getClaimEndDate());

        // The top margin is reset here because a recycled row may still carry the fallback margin
        // from an earlier non-funds program.
        if (program.isFundsProgram()) {
            holder.progressBarFrame.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.programName
                .getLayoutParams();
            params.topMargin = nameTopMargin;
            holder.programName.setLayoutParams(params);
            // Progress is credited over maximum: 25 of 100 gives 0.25. The earned amount below is
            // cast to int, so 12.9 shows as 12.
            holder.progressBar.setProgressPercentage(
                (float) Math.abs(program.getFundsCredited() / program.getMaxFundsAvailable()),
                false
            );
            holder.earnedValue.setText(resources.getString(R.string.earned_value,
                (int) program.getFundsCredited()));
        } else {
            holder.progressBarFrame.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.programName
                .getLayoutParams();

            // Only the top margin changes, to the fallback dimension. Left, right and bottom
            // margins are kept.
            params.setMargins(params.leftMargin,
                resources.getDimensionPixelOffset(R.dimen.rewards_cell_fallback_top_margin),
                params.rightMargin, params.bottomMargin);

            holder.programName.setLayoutParams(params);
        }
    }

    /**
     * Writes the parsed date's short month name and day of month through the day_month_label_text
     * format, in upper case, and its year as a plain number.
     */
    private void bindDate(TextView monthDayView, TextView yearView, String date) {
        DateTime startCal = DateParser.parseDate(date);
        Property monthObj = startCal.monthOfYear();
        monthDayView.setText(resources.getString(R.string.day_month_label_text,
            monthObj.getAsShortText(), startCal.getDayOfMonth()));
        monthDayView.setAllCaps(true);
        yearView.setText(String.valueOf(startCal.getYear()));
    }
}
