package com.elrefen.neo.core.monitor;

import com.elrefen.commons.random.RandomWindowTimeGenerator;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.headeranalyzer.WatchdogHeaderResponseAnalyzer;
import com.elrefen.neo.core.requestsender.http.HttpResponse;

/**
 * Keeps the client off the backend when a response asks for it: it stays disabled until a random
 * moment within the window the watchdog header gives, so clients do not all come back at once.
 */
public class Watchdog {

  public final RandomWindowTimeGenerator randomWindowTimeGenerator;
  public final TimeProvider timeProvider;
  public final WatchdogHeaderResponseAnalyzer headerAnalyzer;
  public long disabledUntilMillis;

  public Watchdog(RandomWindowTimeGenerator randomWindowTimeGenerator, TimeProvider timeProvider,
      WatchdogHeaderResponseAnalyzer headerAnalyzer) {
    this.randomWindowTimeGenerator = randomWindowTimeGenerator;
    this.timeProvider = timeProvider;
    this.headerAnalyzer = headerAnalyzer;
  }

  public synchronized void onResponse(HttpResponse response) {
    long window = headerAnalyzer.getDisableWindowMillis(response);
    if (window > 0) {
      disabledUntilMillis = timeProvider.currentTimeMillis() + randomWindowTimeGenerator.generate(window);
    }
  }

  /** True while the backend may be called. */
  public synchronized boolean isEnabled() {
    return getTimeoutMillis() == 0;
  }

  /** Milliseconds left until the backend may be called again; 0 when it may be now. */
  public synchronized long getTimeoutMillis() {
    return Math.max(0, disabledUntilMillis - timeProvider.currentTimeMillis());
  }
}
