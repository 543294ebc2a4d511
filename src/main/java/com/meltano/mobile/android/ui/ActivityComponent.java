package com.meltano.mobile.android.ui;

/**
 * Marker type for the per-activity components that views look up through InjectorUtils.
 */
public interface ActivityComponent {
}
