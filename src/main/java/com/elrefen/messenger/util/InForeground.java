package com.elrefen.messenger.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the app has a started activity, as told by the activity lifecycle callback.
 */
@Singleton
public class InForeground {

    public volatile boolean inForeground = false;

    @Inject
    public InForeground() {
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public void onForeground() {
        inForeground = true;
    }

    public void onBackground() {
        inForeground = false;
    }
}
