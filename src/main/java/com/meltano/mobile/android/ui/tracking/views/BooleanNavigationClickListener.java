/*
 * Lets BooleanTrackingViewImpl take clicks from any View without implementing View.OnClickListener
 * itself. Each instance is bound to one view for its whole life.
 */
package com.meltano.mobile.android.ui.tracking.views;

import android.view.View;

/**
 * Forwards clicks to BooleanTrackingViewImpl.onNavigationClicked. create hides the concrete type
 * behind View.OnClickListener.
 */
final class BooleanNavigationClickListener implements View.OnClickListener {
    private final BooleanTrackingViewImpl impl;

    private BooleanNavigationClickListener(BooleanTrackingViewImpl impl) {
        this.impl = impl;
    }

    public static View.OnClickListener create(BooleanTrackingViewImpl impl) {
        return new BooleanNavigationClickListener(impl);
    }

    @Override
    public void onClick(View view) {
        // The clicked View is passed on unchanged, so the target sees which widget fired.
        impl.onNavigationClicked(view);
    }
}
