/*
 * Round section layout root, inflated by DetailViewFactory from round_view for view type 2.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.content.Context;
import android.util.AttributeSet;

public final class RoundView extends BaseDetailView {
  public RoundView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
