package com.elrefen.xmpp.util;

/**
 * Marks the connection's reader and writer that count the traffic going through them.
 */
public interface TrafficMonitor {
}
