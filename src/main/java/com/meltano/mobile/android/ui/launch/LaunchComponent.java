/*
 * Launch-screen component contract whose only extra operation injects a LaunchActivity.
 */
package com.meltano.mobile.android.ui.launch;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface LaunchComponent extends ActivityComponent {
  void inject(LaunchActivity activity);
}
