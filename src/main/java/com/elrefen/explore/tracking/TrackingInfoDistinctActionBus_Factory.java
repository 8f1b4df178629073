/*
 * Creates TrackingInfoDistinctActionBus instances, handing each the ElrefenSchedulers object from
 * a provider fixed at construction.
 */
package com.elrefen.explore.tracking;

import com.elrefen.commons.rx.ElrefenSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingInfoDistinctActionBus_Factory implements Factory<TrackingInfoDistinctActionBus> {
  public final Provider<ElrefenSchedulers> elrefenSchedulersProvider;

  /**
   * Stores the provider without calling it, so the schedulers are looked up only when get() runs,
   * and each get() builds a new bus.
   */
  public TrackingInfoDistinctActionBus_Factory(
      Provider<ElrefenSchedulers> elrefenSchedulersProvider) {
    this.elrefenSchedulersProvider = elrefenSchedulersProvider;
  }

  @Override
  public TrackingInfoDistinctActionBus get() {
    return new TrackingInfoDistinctActionBus(elrefenSchedulersProvider.get());
  }
}
