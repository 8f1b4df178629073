/*
 * Checks that LoginStatus doubles its wait from 1000 ms up to the configured maximum and resets it
 * only once a login has lasted the reset timeout. It also checks that ReconnectionConfiguration
 * keeps jitter within its share of the wait.
 */
package com.elrefen.xmpp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The backoff the connection manager waits before each reconnection.
 */
public class LoginStatusTest {

    private final LoopbackConnection.Clock clock = new LoopbackConnection.Clock();
    /**
     * The configuration is shared with loginStatus, so the setters called in each test change the
     * delays it computes.
     */
    private final ReconnectionConfiguration configuration = new ReconnectionConfiguration(null);
    private final LoginStatus loginStatus = new LoginStatus(clock, configuration);

    @Test
    public void waitsGrowUpToTheMaximumAndStartAgainAfterALastingLogin() {
        configuration.setJitter(0f);
        configuration.setMaxDelay(5000L);

        assertEquals(1000L, loginStatus.nextReconnectionDelay());
        assertEquals(2000L, loginStatus.nextReconnectionDelay());
        assertEquals(4000L, loginStatus.nextReconnectionDelay());
        // The fourth doubling would give 8000 ms, which is capped to the 5000 maximum.
        assertEquals(5000L, loginStatus.nextReconnectionDelay());

        loginStatus.onLogged();
        clock.now += 10000L;
        // A login that has lasted 10 s is expected not to reset the wait.
        assertEquals(5000L, loginStatus.nextReconnectionDelay());

        loginStatus.onLogged();
        clock.now += configuration.getResetTimeout();
        assertEquals(1000L, loginStatus.nextReconnectionDelay());
    }

    @Test
    public void jitterStaysWithinItsShareOfTheWait() {
        configuration.setJitter(0.5f);
        for (int i = 0; i < 50; i++) {
            long delay = configuration.getDelay(2);
            // Attempt 2 waits 4000 ms without jitter, and a jitter of 0.5 allows up to 2000 ms
            // either way.
            assertEquals(4000.0, delay, 2000.0);
        }
    }
}
