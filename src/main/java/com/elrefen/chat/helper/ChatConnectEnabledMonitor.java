/*
 * Extends ChatConnectEnabled with a call that starts the monitoring.
 */
package com.elrefen.chat.helper;

import com.elrefen.xmpp.util.ChatConnectEnabled;

public interface ChatConnectEnabledMonitor extends ChatConnectEnabled {
    void startMonitoring();
}
