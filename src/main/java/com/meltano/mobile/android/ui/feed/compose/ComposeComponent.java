/*
 * Dagger component for the compose screen. It extends ActivityComponent and can inject both the
 * activity and its compose view.
 */
package com.meltano.mobile.android.ui.feed.compose;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface ComposeComponent extends ActivityComponent {

    void inject(ComposeActivity composeActivity);

    void inject(ComposeView composeView);
}
