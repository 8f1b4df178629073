package com.elrefen.neo.core.headeranalyzer;

import com.elrefen.neo.core.requestsender.http.HttpResponse;

/**
 * Reads the watchdog header by which the backend asks clients to stay away for a while: its value
 * is the window in seconds over which the clients spread their return.
 */
public class WatchdogHeaderResponseAnalyzer {

  public static final String HEADER = "X-Watchdog";

  /**
   * The window in milliseconds, or 0 when the response carries no (valid) watchdog header.
   */
  public long getDisableWindowMillis(HttpResponse response) {
    String value = response.getHeaders().get(HEADER);
    if (value == null) {
      return 0;
    }
    try {
      return Math.max(0, Long.parseLong(value.trim()) * 1000L);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
