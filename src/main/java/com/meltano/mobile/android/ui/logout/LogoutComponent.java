/*
 * An empty interface that declares no methods.
 */
package com.meltano.mobile.android.ui.logout;

public interface LogoutComponent {
}
