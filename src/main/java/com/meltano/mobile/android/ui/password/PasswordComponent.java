/*
 * Injection entry points for the password screen, one for the activity and one for PasswordView.
 */
package com.meltano.mobile.android.ui.password;

import com.meltano.mobile.android.ui.ActivityComponent;

public interface PasswordComponent extends ActivityComponent {
    void injectActivity(PasswordActivity activity);
    void injectView(PasswordView view);
}
