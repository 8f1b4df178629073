/*
 * Calls the wrapped funnel before reporting each step, so the wrapped funnel's state is already
 * updated when the listener hears of the step. The two queries add nothing of their own and read
 * straight from the wrapped funnel, so the open state and the average are the wrapped one's.
 */
package com.elrefen.logging.funnel;

import com.elrefen.logging.funnel.tracker.FunnelState;
import com.elrefen.messenger.util.TimeProvider;

/**
 * The funnel the app uses: each step goes to the measuring funnel and, with its time, to the
 * listener that watches for steps held too long.
 */
public class ChatFunnelBlockedStatesTracker implements ChatConnectivityFunnel {
  public final ChatConnectivityFunnel funnel;
  public final ChatFunnelStateChangeListener listener;
  public final TimeProvider timeProvider;

  public ChatFunnelBlockedStatesTracker(ChatConnectivityFunnel funnel,
      ChatFunnelStateChangeListener listener, TimeProvider timeProvider) {
    this.funnel = funnel;
    this.listener = listener;
    this.timeProvider = timeProvider;
  }

  /**
   * Reads the clock after the wrapped funnel has handled the step, so the timestamp is that of the
   * report.
   */
  private void report(FunnelState.States state) {
    listener.onFunnelStateChanged(new FunnelState(state, timeProvider.currentTimeMillis()));
  }

  @Override
  public void start() {
    funnel.start();
    report(FunnelState.States.STARTED);
  }

  @Override
  public void trackXmppConnecting() {
    funnel.trackXmppConnecting();
    report(FunnelState.States.XMPP_CONNECTING);
  }

  @Override
  public void trackXmppConnected() {
    funnel.trackXmppConnected();
    report(FunnelState.States.XMPP_CONNECTED);
  }

  @Override
  public void trackChatLogging() {
    funnel.trackChatLogging();
    // The chat login steps are reported under the XMPP_LOGGING and XMPP_LOGGED names of
    // FunnelState.
    report(FunnelState.States.XMPP_LOGGING);
  }

  @Override
  public void trackChatLogged() {
    funnel.trackChatLogged();
    report(FunnelState.States.XMPP_LOGGED);
  }

  @Override
  public void trackNetworkDisconnected() {
    funnel.trackNetworkDisconnected();
    // Reported even when no funnel is open, since only the wrapped funnel keeps that state.
    report(FunnelState.States.NETWORK_DISCONNECTED);
  }

  @Override
  public boolean isInitialized() {
    return funnel.isInitialized();
  }

  @Override
  public long getAverageConnectTimeMs() {
    return funnel.getAverageConnectTimeMs();
  }
}
