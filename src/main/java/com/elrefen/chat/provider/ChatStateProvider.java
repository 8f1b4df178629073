package com.elrefen.chat.provider;

import com.elrefen.xmpp.XmppStateProvider;

/**
 * State of the chat's XMPP connection, read from the XMPP engine once it is set.
 */
public interface ChatStateProvider {

  enum State {
    UNINITIALIZED, INITIALIZED, CONNECTED, LOGGED
  }

  void setXmppStateProvider(XmppStateProvider xmppState);

  State getState();

  boolean isConnected();

  boolean isInitialized();

  boolean isLoggedIn();

  default void initialize(XmppStateProvider xmppState) {
    setXmppStateProvider(xmppState);
  }

  default boolean isLogged() {
    return isLoggedIn();
  }
}
