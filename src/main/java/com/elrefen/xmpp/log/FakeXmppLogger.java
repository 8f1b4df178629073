/*
 * Implements XmppLogger by discarding every message and answering null for both the logger name
 * and the log path, so it can be passed wherever a logger is required but no output is wanted.
 */
package com.elrefen.xmpp.log;

public class FakeXmppLogger implements XmppLogger {

  @Override
  public String getName() {
    return null;
  }

  @Override
  public void logInfo(String tag, String message) { }

  @Override
  public void logTimed(String tag, String message, long duration) { }

  @Override
  public void logInfo(String tag, String message, Throwable e) { }

  @Override
  public String getLogPath() {
    // Returns null rather than a path, so callers must not assume a log file exists.
    return null;
  }

  @Override
  public void logDebug(String tag, String message) { }

  @Override
  public void logDebug(String tag, String message, Throwable e) { }

  @Override
  public void logWarning(String tag, String message) { }

  @Override
  public void logWarning(String tag, String message, Throwable e) { }

  @Override
  public void logError(String tag, String message) { }

}
