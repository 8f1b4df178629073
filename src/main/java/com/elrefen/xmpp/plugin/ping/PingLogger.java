/*
 * Serializes ping log messages through one lazily created shared instance and forwards them to
 * Logger under a single tag.
 */
package com.elrefen.xmpp.plugin.ping;

import com.elrefen.xmpp.log.Logger;

public class PingLogger {

    public synchronized void log(String message) {
        Logger.INSTANCE.info("PingLogger", message);
    }

    static class Singleton {
        public static final PingLogger INSTANCE = new PingLogger();
    }
}
