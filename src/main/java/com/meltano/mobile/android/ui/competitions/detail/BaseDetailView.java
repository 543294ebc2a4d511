/*
 * Common LinearLayout type for the competition detail sections; DetailViewFactory casts each
 * inflated layout to it.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseDetailView extends LinearLayout {
  public BaseDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
