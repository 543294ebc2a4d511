/*
 * Shows a feed post's callouts in a vertical stack and picks a row view by the callout's type
 * string. Post and Image callouts get their own views, and every other type falls back to
 * ExtraItemView. A small map remembers the view built for a callout, so a later bind of an equal
 * callout re-adds that view instead of inflating a new one.
 */
package com.meltano.mobile.android.ui.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.meltano.bfit.R;
import com.meltano.mobile.android.data.models.feed.callouts.Callout;
import com.meltano.mobile.android.data.models.feed.callouts.ImageCallout;
import com.meltano.mobile.android.data.models.feed.callouts.PostCallout;

public final class CalloutView extends LinearLayout {

    /**
     * Holds at most one entry, because each miss clears it before storing the new view; lookups
     * use the callout's equals and hashCode.
     */
    private final android.support.v4.util.SimpleArrayMap<Callout, View> viewsByCallout;

    public CalloutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewsByCallout = new android.support.v4.util.SimpleArrayMap<>();
    }

    public void bindCallout(Callout callout, com.bumptech.glide.DrawableTypeRequest<String> glide,
                            boolean compact) {
        // addView needs the cached view to have no parent, so the caller must remove this layout's
        // children first, as FeedItemView.bindPost does.
        if (viewsByCallout.containsKey(callout)) { //Reuse the existing view
            View view = viewsByCallout.get(callout);
            addView(view);
        } else {
            // With callouts A then B, binding B clears A's entry, so only the last one inflated
            // stays cached.
            viewsByCallout.clear();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            switch (callout.getType()) {
                case "Post":
                    PostCallout postCallout = (PostCallout) callout;
                    // Inflating with attachToRoot false applies this layout's params to the row
                    // without adding it; the explicit addView below does the adding.
                    PostItemView postView = (PostItemView) inflater.inflate(R.layout
                            .callout_post_item, this, false);
                    postView.bind(postCallout, compact);
                    viewsByCallout.put(postCallout, postView);
                    addView(postView);
                    break;
                case "Image":
                    ImageCallout imageCallout = (ImageCallout) callout;
                    ImageItemView imageView = (ImageItemView) inflater.inflate(R.layout
                            .callout_image_item, this, false);
                    imageView.bindCallout(imageCallout, glide, compact);
                    viewsByCallout.put(imageCallout, imageView);
                    addView(imageView);
                    break;
                default:
                    ExtraItemView extraView = (ExtraItemView) inflater.inflate(R.layout
                            .callout_extra_item, this, false);
                    extraView.bindCallout(callout, glide);
                    viewsByCallout.put(callout, extraView);
                    addView(extraView);
                    break;
            }
        }
    }
}
