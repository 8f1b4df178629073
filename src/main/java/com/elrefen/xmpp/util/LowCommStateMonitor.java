package com.elrefen.xmpp.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds whether low-communication mode (no presence or roster traffic) is available and whether
 * it is currently on.
 */
@Singleton
public class LowCommStateMonitor {

    public volatile boolean enabled = true;
    public volatile boolean lowCommState;

    @Inject
    public LowCommStateMonitor() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLowCommState() {
        return lowCommState;
    }

    public void setLowCommState(boolean lowCommState) {
        this.lowCommState = lowCommState;
    }
}
