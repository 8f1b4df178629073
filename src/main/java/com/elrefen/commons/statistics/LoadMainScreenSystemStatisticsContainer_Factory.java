/*
 * Dagger factory that builds a new LoadMainScreenSystemStatisticsContainer on each get call from
 * the providers held in its two fields.
 */
package com.elrefen.commons.statistics;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMainScreenSystemStatisticsContainer_Factory implements Factory<LoadMainScreenSystemStatisticsContainer> {
  /**
   * No constructor sets these fields, so both must be assigned before get is called.
   */
  public Provider<TimeProvider> timeProvider;
  public Provider<OneTimeLoggable> oneTimeLoggableProvider;

  @Override
  public LoadMainScreenSystemStatisticsContainer get() {
    return new LoadMainScreenSystemStatisticsContainer(
        timeProvider.get(), 
        oneTimeLoggableProvider.get());  }
}
