package com.elrefen.messenger.ui;

import javax.inject.Inject;

/**
 * The name of the screen last reported to analytics, so the same screen is not reported twice in
 * a row.
 */
public class LastShownScreen {

    public String screenName;

    @Inject
    public LastShownScreen() {
    }

    /** True when the name differs from the last one; the name is then remembered. */
    public synchronized boolean update(String screenName) {
        if (screenName == null || screenName.equals(this.screenName)) {
            return false;
        }
        this.screenName = screenName;
        return true;
    }
}
