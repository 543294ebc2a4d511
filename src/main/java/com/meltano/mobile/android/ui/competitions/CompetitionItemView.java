/*
 * Renders one competition row: once inflation finishes, ButterKnife binds the title and dates text
 * views, and bind() then paints the background from a colour resource and fills in the title and a
 * formatted date range. bind() must not run before onFinishInflate, because both fields are null
 * until then.
 */
package com.meltano.mobile.android.ui.competitions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.Competition;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

/**
 * One row of the competitions list: the title and the date range on the given background colour.
 */
public final class CompetitionItemView extends RelativeLayout {
  @Bind(R.id.competition_title) CustomFontTextView title;
  @Bind(R.id.competition_dates) CustomFontTextView dates;

  public CompetitionItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding here, after the children exist, is what makes the @Bind fields non-null.
    ButterKnife.bind(this);
  }

  public void bind(int colorRes, Competition competition) {
    // colorRes is a resource id, not a colour value; getColor resolves it to the actual colour.
    setBackgroundColor(getResources().getColor(colorRes));
    title.setText(competition.getRecordTitle());
    // Both dates use the pattern "MMM d, yyyy" (abbreviated month, unpadded day, four-digit year)
    // and fill the two format arguments of competition_dates, start first.
    dates.setText(getResources().getString(R.string.competition_dates,
        competition.getStartDate().toString("MMM d, yyyy"),
        competition.getEndDate().toString("MMM d, yyyy")));
  }
}
