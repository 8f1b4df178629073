package com.elrefen.logging.funnel;

/**
 * The steps of one chat connection, from its start (or the network coming back) to the chat
 * login; a funnel is open from start until it completes or the network drops.
 */
public interface ChatConnectivityFunnel {
  void start();

  void trackXmppConnecting();

  void trackXmppConnected();

  void trackChatLogging();

  void trackChatLogged();

  void trackNetworkDisconnected();

  boolean isInitialized();

  long getAverageConnectTimeMs();
}
