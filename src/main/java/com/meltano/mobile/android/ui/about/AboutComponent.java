/*
 * Declares the injection entry points for the about activity and its view.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface AboutComponent extends ActivityComponent {

  void inject(AboutActivity activity);

  void inject(AboutView view);
}
