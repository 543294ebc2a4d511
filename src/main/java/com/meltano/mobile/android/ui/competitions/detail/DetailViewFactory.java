/*
 * Maps a numeric section type to one of five layouts, logs a screen view for it through
 * AnalyticsTracker, and inflates it as a BaseDetailView. TabFragment calls it once per view entry
 * in a tab.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meltano.bfit.R;
import com.meltano.mobile.android.util.AnalyticsTracker;

public final class DetailViewFactory {
  public static BaseDetailView createView(int viewType, LayoutInflater layoutInflater, ViewGroup container) {
    BaseDetailView view;
    switch (viewType) {
      case 1:
        AnalyticsTracker.trackScreenView("Overview Screen");
        // Inflated with attachToRoot false, so the caller adds the view itself and container only
        // supplies layout parameters. Each layout's root must be a BaseDetailView subclass, or the
        // cast throws.
        view = (BaseDetailView) layoutInflater.inflate(R.layout.overview, container, false);
        break;
      case 0:
        AnalyticsTracker.trackScreenView("Description Screen");
        view = (BaseDetailView) layoutInflater.inflate(R.layout.description_view, container, false);
        break;
      case 3:
        AnalyticsTracker.trackScreenView("Progress Screen");
        view = (BaseDetailView) layoutInflater.inflate(R.layout.progress_view, container, false);
        break;
      case 2:
        AnalyticsTracker.trackScreenView("Round Screen");
        view = (BaseDetailView) layoutInflater.inflate(R.layout.round_view, container, false);
        break;
      case 4:
        AnalyticsTracker.trackScreenView("Standings Screen");
        view = (BaseDetailView) layoutInflater.inflate(R.layout.standings_view, container, false);
        break;
      // Any other type, for example 5 or -1, throws, and no screen view is logged for it.
      default:
        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }
    return view;
  }
}
