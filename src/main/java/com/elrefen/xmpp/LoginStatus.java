package com.elrefen.xmpp;

import com.elrefen.xmpp.util.TimeProvider;

import javax.inject.Inject;

/**
 * Counts the reconnection attempts since the connection was last lost. A login that then lasts
 * longer than the reset timeout starts the count again, so a connection that keeps dropping right
 * after login backs off further each time.
 */
public class LoginStatus {

    public final TimeProvider timeProvider;
    public final ReconnectionConfiguration reconnectionConfiguration;

    public int attempts;
    public long loggedSince;

    @Inject
    public LoginStatus(TimeProvider timeProvider, ReconnectionConfiguration reconnectionConfiguration) {
        this.timeProvider = timeProvider;
        this.reconnectionConfiguration = reconnectionConfiguration;
    }

    public synchronized void onLogged() {
        loggedSince = timeProvider.currentTimeMillis();
    }

    /**
     * @return how long to wait before the next reconnection attempt, in milliseconds
     */
    public synchronized long nextReconnectionDelay() {
        if (loggedSince > 0
                && timeProvider.currentTimeMillis() - loggedSince >= reconnectionConfiguration.getResetTimeout()) {
            attempts = 0;
        }
        loggedSince = 0;
        return reconnectionConfiguration.getDelay(attempts++);
    }
}
