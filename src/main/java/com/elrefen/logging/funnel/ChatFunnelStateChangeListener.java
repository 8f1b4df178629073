package com.elrefen.logging.funnel;

import com.elrefen.logging.funnel.tracker.FunnelState;

/**
 * Hears each step the chat connection funnel reaches.
 */
public interface ChatFunnelStateChangeListener {
  void onFunnelStateChanged(FunnelState state);
}
