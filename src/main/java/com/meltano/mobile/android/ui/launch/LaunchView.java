/*
 * Layout root for the launch screen that records a screen view each time it is constructed,
 * including every inflation.
 */
package com.meltano.mobile.android.ui.launch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meltano.mobile.android.util.AnalyticsTracker;

public final class LaunchView extends LinearLayout {
  public LaunchView(Context context, AttributeSet attrs) {
    super(context, attrs);

    AnalyticsTracker.trackScreenView("Launch Screen");
  }
}
