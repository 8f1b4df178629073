/*
 * Dagger factory with no dependencies, exposed as the static INSTANCE; every get call returns a
 * new SystemStatisticsTrackerImpl.
 */
package com.elrefen.commons.statistics;

import dagger.internal.Factory;

public final class SystemStatisticsTrackerImpl_Factory implements Factory<SystemStatisticsTrackerImpl> {
  public static final SystemStatisticsTrackerImpl_Factory INSTANCE = new SystemStatisticsTrackerImpl_Factory();

  @Override
  public SystemStatisticsTrackerImpl get() {
    return new SystemStatisticsTrackerImpl();  }
}
