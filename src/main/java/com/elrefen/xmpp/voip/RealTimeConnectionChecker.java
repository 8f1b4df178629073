package com.elrefen.xmpp.voip;

import com.elrefen.xmpp.XmppConnectionManager;

import javax.inject.Inject;

/**
 * Whether signaling can go out right now over the real-time (XMPP) connection.
 */
public class RealTimeConnectionChecker {

    public final XmppConnectionManager connectionManager;

    @Inject
    public RealTimeConnectionChecker(XmppConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public boolean isConnected() {
        return connectionManager.isAuthenticated();
    }
}
