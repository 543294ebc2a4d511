/*
 * Loads about content for a given type into the caller's subscriber, and lets the caller stop
 * pending loads with detach.
 */
package com.meltano.mobile.android.ui.about;

import com.meltano.mobile.android.data.models.About;
import com.meltano.mobile.android.data.models.AboutType;

import rx.Subscriber;

public interface AboutInteractor {

  void loadAbout(AboutType aboutType, Subscriber<About> subscriber);

  void detach();
}
