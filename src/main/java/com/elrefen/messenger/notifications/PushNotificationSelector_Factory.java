/*
 * Dagger factory that builds a PushNotificationSelector. Each get() call creates a new selector
 * with the DeferredFactory and GetMultiplanState that its two providers yield.
 */
package com.elrefen.messenger.notifications;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.multiplan.GetMultiplanState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationSelector_Factory
    implements Factory<PushNotificationSelector> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<GetMultiplanState> getMultiplanStateProvider;

  public PushNotificationSelector_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<GetMultiplanState> getMultiplanStateProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.getMultiplanStateProvider = getMultiplanStateProvider;
  }

  @Override
  public PushNotificationSelector get() {
    // The arguments follow the selector's constructor order, with the deferred factory first and
    // then the multiplan lookup.
    return new PushNotificationSelector(
        deferredFactoryProvider.get(),
        getMultiplanStateProvider.get());
  }
}
