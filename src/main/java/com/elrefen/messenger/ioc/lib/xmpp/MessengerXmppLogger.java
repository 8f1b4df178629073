/*
 * Implements the XMPP library's XmppLogger by forwarding every call to static methods on the app's
 * Logger, so the library's logging goes through the app's Logger. The class holds no state, so one
 * instance can be shared or new ones made freely.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.log.XmppLogger;

import javax.inject.Inject;

public class MessengerXmppLogger implements XmppLogger {
    @Inject public MessengerXmppLogger() {
    }

    @Override
    public void logInfo(String tag, String body) {
        Logger.debug(tag, body);
    }

    @Override
    public void logDebug(String tag, String body) {
        Logger.info(tag, body);
    }

    @Override
    public void logWarning(String tag, String body, Throwable exception) {
        Logger.info(tag, body, exception);
    }

    @Override
    public void logError(String tag, String body) {
        Logger.error(tag, body);
    }

    @Override
    public void logInfo(String tag, String body, Throwable exception) {
        Logger.warn(tag, body, exception);
    }

    @Override
    public void logDebug(String tag, String body, Throwable exception) {
        Logger.error(tag, body, exception);
    }

    @Override
    public void logWarning(String tag, String body) {
        Logger.warn(tag, body);
    }

    @Override
    public void logTimed(String tag, String method, long startTime) {
        Logger.logPerformance(tag, method, startTime);
    }

    @Override
    public String getLogPath() {
        return Logger.currentStackTrace();
    }

    @Override
    public String getName() {
        return Logger.getCallerLocation();
    }
}
