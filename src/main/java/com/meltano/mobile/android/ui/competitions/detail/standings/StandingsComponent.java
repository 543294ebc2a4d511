/*
 * Fills a StandingsView's @Inject fields for the standings screen.
 */
package com.meltano.mobile.android.ui.competitions.detail.standings;

public interface StandingsComponent {
  void inject(StandingsView fragment);
}
