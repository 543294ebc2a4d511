/*
 * Injection contract for the detail screen's activity and CompDetailView, also exposing the
 * ActivityService to holders of the component.
 */
package com.meltano.mobile.android.ui.competitions.detail;

import com.meltano.mobile.android.network.services.ActivityService;
import com.meltano.mobile.android.ui.ActivityComponent;

public interface CompDetailComponent extends ActivityComponent {
  void injectActivity(CompDetailActivity activity);
  void injectView(CompDetailView view);

  ActivityService getActivityService();
}
