/*
 * Operations PingAlarmReceiver needs from a ping manager: current constraints, the connection and
 * a way to schedule the next ping.
 */
package com.elrefen.xmpp.plugin.ping;

import org.jivesoftware.smack.XMPPConnection;

public interface PingManager {
    PingConstraints getConstraints();
    void reschedule();
    XMPPConnection getConnection();
}
