/*
 * Makes a FilterActiveCards that receives a TimeProvider, resolved from the stored provider on
 * each get, so each instance reads the time through that dependency.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterActiveCards_Factory implements Factory<FilterActiveCards> {
  public final Provider<TimeProvider> timeProvider;

  public FilterActiveCards_Factory(Provider<TimeProvider> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public FilterActiveCards get() {
    return new FilterActiveCards(timeProvider.get());
  }
}
