/*
 * Empty module class; the builder creates one when none is set.
 */
package com.meltano.mobile.android.ui.licenses;

public final class LicensesModule {
}
