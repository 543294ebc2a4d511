/*
 * Shows the competition's challenges in the standings spinner. The closed spinner shows the
 * selected title with a drop-down arrow, and the open list shows one padded title per row. Items
 * are read from the list passed in, and getItemId returns each challenge's own id, which
 * StandingsView sends as the challenge to fetch.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.ChallengeMetadata;

import java.util.Collections;
import java.util.List;

public final class ChallengeSpinnerAdapter extends ArrayAdapter<ChallengeMetadata>
  implements SpinnerAdapter {

  private List<ChallengeMetadata> challenges = Collections.emptyList();
  private final int horizontalPadding;
  private final int dropdownPadding;

  @Override
  public ChallengeMetadata getItem(int position) {
    return getChallenge(position);
  }

  public ChallengeSpinnerAdapter(Context context, int resource, List<ChallengeMetadata> challenges) {
    super(context, resource, challenges);
    this.challenges = challenges;
    // Both paddings are resolved to pixels once here and reused by every getView and
    // getDropDownView call.
    horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.spinner_padding);
    dropdownPadding = context.getResources().getDimensionPixelSize(R.dimen.spinner_dropdown_padding);
  }

  public ChallengeMetadata getChallenge(int position) {
    return challenges.get(position);
  }

  @Override
  public long getItemId(int position) {
    return challenges.get(position).getId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = super.getView(position, convertView, parent);
    TextView textView = (TextView) view;
    // The base ArrayAdapter inflates the row as a TextView and fills it from toString(); the title
    // replaces that text.
    textView.setText(getChallenge(position).getTitle());

    // Arguments are left, top, right and bottom, and 0 means none, so only the arrow to the right
    // of the text is set.
    textView.setCompoundDrawablesWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_action_arrow_drop_down,
        0
    );

    textView.setPadding(
        horizontalPadding,
        horizontalPadding,
        horizontalPadding,
        horizontalPadding
    );

    return view;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
    view.setText(getChallenge(position).getTitle());
    view.setPadding(dropdownPadding, dropdownPadding, dropdownPadding, dropdownPadding);
    return view;
  }
}
