/*
 * Declares the injector contract that DaggerLicensesComponent fulfils for LicensesActivity.
 */
package com.meltano.mobile.android.ui.licenses;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface LicensesComponent extends ActivityComponent {
    void inject(LicensesActivity licensesActivity);
}
