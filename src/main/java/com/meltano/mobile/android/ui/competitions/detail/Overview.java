/*
 * Overview section layout root, inflated by DetailViewFactory for view type 1.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.content.Context;
import android.util.AttributeSet;

public final class Overview extends BaseDetailView {
  public Overview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
