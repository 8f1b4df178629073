/*
 * Times funnels with the injected clock: start stamps the time and opens a funnel, trackChatLogged
 * adds the elapsed time to a running total and closes it, and a network drop closes it without
 * counting anything.
 */
package com.elrefen.logging.funnel;

import com.elrefen.messenger.util.TimeProvider;

import javax.inject.Inject;

/**
 * Measures how long each completed funnel took, from start to the chat login; the steps in
 * between are only reported (by ChatFunnelBlockedStatesTracker).
 */
public class ChatConnectivityFunnelImpl implements ChatConnectivityFunnel {
  public final TimeProvider timeProvider;
  public long startedAt;
  public boolean initialized;
  public long completedFunnels;
  public long totalConnectTimeMs;

  @Inject
  public ChatConnectivityFunnelImpl(TimeProvider timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public synchronized void start() {
    // A second start before login restarts the clock, so only the latest attempt is timed.
    startedAt = timeProvider.currentTimeMillis();
    initialized = true;
  }

  @Override
  public void trackXmppConnecting() {
  }

  @Override
  public void trackXmppConnected() {
  }

  @Override
  public void trackChatLogging() {
  }

  @Override
  public synchronized void trackChatLogged() {
    // Skips a login with no open funnel or a repeated login; e.g. start at 1000 and login at 4000
    // adds 3000 ms and one funnel.
    if (initialized) {
      completedFunnels++;
      totalConnectTimeMs += timeProvider.currentTimeMillis() - startedAt;
      initialized = false;
    }
  }

  @Override
  public synchronized void trackNetworkDisconnected() {
    initialized = false;
  }

  @Override
  public synchronized boolean isInitialized() {
    return initialized;
  }

  @Override
  public synchronized long getAverageConnectTimeMs() {
    // Integer mean rounded down, and 0 before any funnel completes, which also avoids dividing by
    // zero; e.g. 3000 and 4001 ms give 3500.
    return completedFunnels == 0 ? 0 : totalConnectTimeMs / completedFunnels;
  }
}
