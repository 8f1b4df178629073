package com.elrefen.commons.concurrent;

import java.util.Map;

public final class ThreadUtils {

  private ThreadUtils() {
  }

  /**
   * A thread and its stack as text: the thread's name and state, then one "at ..." line per frame.
   */
  public static String formatStackTrace(Map.Entry<Thread, StackTraceElement[]> threadStack) {
    Thread thread = threadStack.getKey();
    StringBuilder builder = new StringBuilder();
    builder.append('"').append(thread.getName()).append("\" ").append(thread.getState()).append('\n');
    for (StackTraceElement element : threadStack.getValue()) {
      builder.append("    at ").append(element).append('\n');
    }
    return builder.toString();
  }
}
