package com.elrefen.commons.statistics;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.TimeProvider;

/**
 * Times the building of the application's injection graph (and the injection of the application)
 * between start() and finish(), and logs how long it took.
 */
public class GraphCreationTimeTracker {

  private static final String TAG = "GraphCreationTimeTracker";

  private final TimeProvider timeProvider;
  private long startMillis;

  public GraphCreationTimeTracker(TimeProvider timeProvider) {
    this.timeProvider = timeProvider;
  }

  public void start() {
    startMillis = timeProvider.getMonotonicMillis();
  }

  public void finish() {
    Logger.debug(TAG, "Injection graph created in " + (timeProvider.getMonotonicMillis() - startMillis) + " ms");
  }
}
