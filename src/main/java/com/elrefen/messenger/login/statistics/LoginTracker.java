package com.elrefen.messenger.login.statistics;

import com.elrefen.commons.statistics.FullLoginSystemStatisticsContainer;
import com.elrefen.commons.statistics.SystemStatisticsTracker;

import javax.inject.Inject;

/**
 * Counts the system statistics (network requests, jobs...) of a full login, from the session info
 * request until the post-login tasks are done (Session).
 */
public class LoginTracker {

  public final FullLoginSystemStatisticsContainer fullLoginContainer;
  public final SystemStatisticsTracker systemStatisticsTracker;

  @Inject
  public LoginTracker(FullLoginSystemStatisticsContainer fullLoginContainer,
      SystemStatisticsTracker systemStatisticsTracker) {
    this.fullLoginContainer = fullLoginContainer;
    this.systemStatisticsTracker = systemStatisticsTracker;
  }

  public void startTracking() {
    systemStatisticsTracker.register(fullLoginContainer);
    fullLoginContainer.reset();
    fullLoginContainer.tracking.set(true);
    fullLoginContainer.start();
  }

  public void stopTracking() {
    fullLoginContainer.stop();
    fullLoginContainer.tracking.set(false);
  }
}
