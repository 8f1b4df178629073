package com.elrefen.xmpp;

/**
 * Outcome of a task sent over XMPP: sent, not sent in time, or not sent for lack of a connection.
 */
public interface XmppTaskCallback {

    void onSuccess();

    void onTimeout();

    void onConnectionError();
}
