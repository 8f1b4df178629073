/*
 * Hands each tracked event to every registered SystemStatisticsContainer, and each container
 * records it only while it is running and tracking. The class offers no way to remove a container
 * and does not check for duplicates, so a container registered twice counts each event twice.
 */
package com.elrefen.commons.statistics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Hands every tracked event to each registered statistics container. */
@Singleton
public class SystemStatisticsTrackerImpl implements SystemStatisticsTracker {

  /**
   * Copy-on-write lets events be tracked while containers register from another thread; each loop
   * walks a fixed copy of the list.
   */
  public final List<SystemStatisticsContainer> containers = new CopyOnWriteArrayList<>();

  @Inject
  public SystemStatisticsTrackerImpl() {
  }

  @Override
  public void register(SystemStatisticsContainer container) {
    containers.add(container);
  }

  @Override
  public void trackJobExecution(long durationMillis) {
    for (SystemStatisticsContainer container : containers) {
      container.track(durationMillis, container.jobExecutions);
    }
  }

  @Override
  public void trackPushNotification(long durationMillis) {
    for (SystemStatisticsContainer container : containers) {
      container.track(durationMillis, container.pushNotifications);
    }
  }

  @Override
  public void trackDatabaseOperation(long operationStartTimespan) {
    for (SystemStatisticsContainer container : containers) {
      // The duration is computed per container from its own clock. For example, a start of 1000
      // and a current time of 1250 record 250 ms.
      container.track(container.timeProvider.currentTimeMillis() - operationStartTimespan, container.databaseAccesses);
    }
  }
}
