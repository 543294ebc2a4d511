/*
 * A plain RelativeLayout with only the inflation constructor and no behavior of its own.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class TrackingItemView extends RelativeLayout {


    public TrackingItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
