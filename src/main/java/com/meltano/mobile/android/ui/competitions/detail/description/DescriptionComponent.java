/*
 * Declares the single entry point that fills a DescriptionView's injected fields.
 */
package com.meltano.mobile.android.ui.competitions.detail.description;

public interface DescriptionComponent {
    void inject(DescriptionView view);
}
