/*
 * Dagger component contract for the license detail screen, adding injection of
 * LicenseDetailActivity to ActivityComponent.
 */
package com.meltano.mobile.android.ui.licenses.detail;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface LicenseDetailComponent extends ActivityComponent {

    void inject(LicenseDetailActivity activity);
}
