package com.elrefen.commons.log;

/**
 * One recorded log line, waiting to be written to the log file.
 */
public class LogEntry {

  public final int level;
  public final String tag;
  public final String message;

  public LogEntry(int level, String tag, String message) {
    this.level = level;
    this.tag = tag;
    this.message = message;
  }

  public int getLevel() {
    return level;
  }

  public String getTag() {
    return tag;
  }

  public String getMessage() {
    return message;
  }
}
