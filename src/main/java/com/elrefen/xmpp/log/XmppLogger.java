package com.elrefen.xmpp.log;

/**
 * Log "driver" for the XMPP module.
 * Implementations decide where the messages are written.
 */
public interface XmppLogger {
  /**
   * Implementations may return null here and from getLogPath, as FakeXmppLogger does.
   */
  String getName();

  void logInfo(String tag, String message);

  void logTimed(String tag, String message, long startTime);

  void logInfo(String tag, String message, Throwable t);

  String getLogPath();

  void logDebug(String tag, String message);

  void logDebug(String tag, String message, Throwable e);

  void logWarning(String tag, String message);

  void logWarning(String tag, String message, Throwable t);

  void logError(String tag, String message);
}
