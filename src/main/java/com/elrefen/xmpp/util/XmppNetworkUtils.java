package com.elrefen.xmpp.util;

import com.elrefen.xmpp.network.NetworkIdentifier;

/**
 * The device's network as the XMPP module needs it; the app implements it.
 */
public interface XmppNetworkUtils {

    /**
     * Identifies the network currently in use, so per-network settings can be kept apart.
     */
    NetworkIdentifier getNetworkIdentifier();

    boolean isNetworkAvailable();
}
