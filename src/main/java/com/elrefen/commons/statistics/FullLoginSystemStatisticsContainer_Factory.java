/*
 * Dagger factory that creates a new FullLoginSystemStatisticsContainer on each get call. It
 * resolves the TimeProvider and OneTimeLoggable from their providers at that moment and passes
 * them to the constructor in that order.
 */
package com.elrefen.commons.statistics;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullLoginSystemStatisticsContainer_Factory implements Factory<FullLoginSystemStatisticsContainer> {
  public final Provider<TimeProvider> timeProvider;
  public final Provider<OneTimeLoggable> oneTimeLoggableProvider;

  public FullLoginSystemStatisticsContainer_Factory(
      Provider<TimeProvider> timeProvider,
      Provider<OneTimeLoggable> oneTimeLoggableProvider) {
    this.timeProvider = timeProvider;
    this.oneTimeLoggableProvider = oneTimeLoggableProvider;
  }

  @Override
  public FullLoginSystemStatisticsContainer get() {
    return new FullLoginSystemStatisticsContainer(
        timeProvider.get(), 
        oneTimeLoggableProvider.get());  }
}
