/*
 * Component interface for the tracking screens. On top of ActivityComponent, it adds injection
 * methods for the step conversion, boolean, text and update tracking views. It also gives access
 * to Preferences.
 */
package com.meltano.mobile.android.ui.tracking.views;

import com.meltano.mobile.android.data.Preferences;
import com.meltano.mobile.android.ui.ActivityComponent;
import com.meltano.mobile.android.ui.tracking.stepconversion.views.StepConversionViewImplementation;

/**
 * Component for the track screen.
 */
public interface TrackingScreen extends ActivityComponent {

    void injectStepConversionView(StepConversionViewImplementation view);

    void injectBooleanTrackingView(BooleanTrackingViewImpl view);

    void injectTextTrackingView(TextTrackingViewImpl view);

    void injectUpdateTrackingActivity(UpdateTrackingActivity view);

    Preferences getPreferences();
}
