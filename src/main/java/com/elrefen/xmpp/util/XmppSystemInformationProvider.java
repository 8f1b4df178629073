package com.elrefen.xmpp.util;

/**
 * Information about the device and the app that the XMPP connection announces; the app
 * implements it.
 */
public interface XmppSystemInformationProvider {

    /**
     * Used as the resource part of the connection's full jid.
     */
    String getDeviceId();
}
