/*
 * Fills a CompetitionsView's @Inject fields; the view calls it when constructed.
 */
package com.meltano.mobile.android.ui.competitions;

public interface CompetitionsComponent {
    void inject(CompetitionsView view);
}
