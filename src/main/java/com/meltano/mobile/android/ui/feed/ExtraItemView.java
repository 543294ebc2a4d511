/*
 * Fills a single callout row with an image, a title, an information line and a date for the
 * Waypoint, Competition and Team callout types. View fields are bound once the layout finishes
 * inflating, so bindCallout may only run after that. Each case casts the callout to its subclass,
 * loads the image through a copy of the shared Glide request and then sets the text fields.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.callouts.Callout;
import com.meltano.mobile.android.data.models.feed.callouts.CompetitionCallout;
import com.meltano.mobile.android.data.models.feed.callouts.TeamCallout;
import com.meltano.mobile.android.data.models.feed.callouts.WaypointCallout;
import com.meltano.mobile.android.ui.misc.CustomFontTextView;

public final class ExtraItemView extends RelativeLayout {

    @Bind(R.id.callout_image)
    ImageView calloutImage;
    @Bind(R.id.callout_title)
    CustomFontTextView titleView;
    @Bind(R.id.callout_info)
    CustomFontTextView informationView;
    @Bind(R.id.callout_date)
    CustomFontTextView dateView;

    public ExtraItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here rather than in the constructor is needed because the child views exist only
        // once inflation finishes.
        ButterKnife.bind(this);
    }

    /**
     * The type string must name one of the three handled subclasses; CalloutView sends only types
     * other than Post and Image here, and any unlisted type throws.
     */
    public void bindCallout(Callout callout, com.bumptech.glide.DrawableTypeRequest<String> glide) {
        switch (callout.getType()) {
            case "Waypoint":
                WaypointCallout waypoint = (WaypointCallout) callout;
                if (waypoint.getDestinationImage() != null) {
                    // clone copies the shared request, so the load, error and animation settings
                    // here don't change the one passed in for other rows.
                    glide.clone()
                            .load(waypoint.getDestinationImage()
                            .getLargeUrl())
                            .error(R.drawable.ic_action_error)
                            .dontAnimate()
                            .into(calloutImage);
                }
                titleView.setText(waypoint.getDestination());
                // Fills the destination_distance string with the distance and its unit, in that
                // order.
                informationView.setText(getResources()
                        .getString(R.string.destination_distance, waypoint.getDistance(), waypoint
                                .getDistanceUnit()));
                dateView.setVisibility(INVISIBLE); //Waypoint callouts don't have a date
                break;
            case "Competition":
                CompetitionCallout competition = (CompetitionCallout) callout;
                if (competition.getImage() != null) {
                    glide.clone()
                            .load(competition.getImage().getLargeUrl())
                            .error(R.drawable.ic_action_error)
                            .dontAnimate()
                            .into(calloutImage);
                }
                titleView.setText(competition.getTitle());
                informationView.setText(formatMemberCount(competition.getNumberOfMembers(),
                        competition.getCompetitionType()));
                // Competition is the only case that writes the date text.
                dateView.setText(competition.getStart());
                break;
            case "Team":
                TeamCallout team = (TeamCallout) callout;
                if (team.getImage() != null) {
                    glide.clone()
                            .load(team.getImage().getLargeUrl())
                            .error(R.drawable.ic_action_error)
                            .dontAnimate()
                            .into(calloutImage);
                }
                titleView.setText(team.getTitle());
                informationView.setText(formatMemberCount(team.getNumberOfMembers(), team
                        .getType()));
                dateView.setVisibility(INVISIBLE);
                break;
            default:
                throw new IllegalStateException("Unknown callout type: " + callout.getType());
        }
    }

    /**
     * getQuantityString picks the plural form from numberOfMembers and then formats with the type
     * first and the count second; in English a count of 1 selects the one form and 5 the other
     * form.
     */
    private String formatMemberCount(int numberOfMembers, String type) {
        return getResources().getQuantityString(R.plurals.number_of_members,
                numberOfMembers, type, numberOfMembers);
    }
}
