/*
 * Progress section layout root, inflated by DetailViewFactory from progress_view for view type 3.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.content.Context;
import android.util.AttributeSet;

public final class ProgressView extends BaseDetailView {
  public ProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
