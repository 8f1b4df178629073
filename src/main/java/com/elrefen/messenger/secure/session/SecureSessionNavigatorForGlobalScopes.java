/*
 * Opens the PIN screen for an activity passed on each call rather than an injected context, either
 * to set up a PIN or to unlock, using SecureSessionNavigator's static launcher.
 */
package com.elrefen.messenger.secure.session;

import android.app.Activity;

import javax.inject.Inject;

public class SecureSessionNavigatorForGlobalScopes {

    @Inject
    public SecureSessionNavigatorForGlobalScopes() {
    }

    public void setupPin(Activity activity) {
        SecureSessionNavigator.openPinActivity(activity, Mode.SETUP_PIN);
    }

    public void unlock(Activity activity) {
        SecureSessionNavigator.openPinActivity(activity, Mode.UNLOCK);
    }
}
