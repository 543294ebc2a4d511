/*
 * Renders one standings row: the team image, a header built from rank and team name, and the
 * result text. The child views are bound in onFinishInflate, so bindStanding can run only after
 * inflation completes, which the adapter's inflate call ensures.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.competitions.Standing;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;
import com.meltano.mobile.android.util.FilePathUtils;
import com.meltano.mobile.android.util.ImageLoader;

public final class StandingsItemView extends RelativeLayout {
  @Bind(R.id.user_image) ImageView teamImage;
  @Bind(R.id.standing_header) CustomFontTextView header;
  @Bind(R.id.standing_result) CustomFontTextView result;

  public StandingsItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void bindStanding(Standing standing) {
    ImageLoader loader = new ImageLoader(getContext());
    // The extension is taken from the raw image URL, but the formatted URL is the one loaded; a
    // "gif" extension selects the animated loader.
    if (FilePathUtils.getExtension(standing.getTeamImageUrl()).equals("gif")) {
      loader.loadGif(teamImage, standing.getFormattedTeamImageUrl());
    } else {
      loader.load(teamImage, standing.getFormattedTeamImageUrl());
    }
    header.setText(
        getResources().getString(R.string.standings_header, standing.getRank(), standing.getTeam())
    );
    result.setText(standing.getResult());
  }
}
