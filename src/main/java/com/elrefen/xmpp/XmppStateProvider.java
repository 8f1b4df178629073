package com.elrefen.xmpp;

/**
 * Read-only view of the XMPP connection's state.
 */
public interface XmppStateProvider {

    boolean isConnected();

    boolean isLoggedIn();

    /**
     * Whether a connection is up or being brought up (connecting, logging in or waiting to
     * reconnect), so a new connect is not needed.
     */
    boolean isAlive();
}
