/*
 * Immutable value pairing a step from States with a millisecond timestamp;
 * ChatFunnelBlockedStatesTracker creates one for each reported step and passes it to the listener.
 */
package com.elrefen.logging.funnel.tracker;

/**
 * The step the chat connection funnel reached, and when.
 */
public class FunnelState {

  public enum States {
    STARTED, XMPP_CONNECTING, XMPP_CONNECTED, XMPP_LOGGING, XMPP_LOGGED, NETWORK_DISCONNECTED
  }

  public final States state;
  public final long timestamp;

  public FunnelState(States state, long timestamp) {
    this.state = state;
    this.timestamp = timestamp;
  }

  public States getState() {
    return state;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
