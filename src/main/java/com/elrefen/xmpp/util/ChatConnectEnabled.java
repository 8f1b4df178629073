/*
 * Contract reporting whether chat connection is enabled and available, plus its timeout in
 * milliseconds.
 */
package com.elrefen.xmpp.util;

public interface ChatConnectEnabled {
    boolean isEnabled();

    boolean isAvailable();

    long getTimeoutMillis();
}
