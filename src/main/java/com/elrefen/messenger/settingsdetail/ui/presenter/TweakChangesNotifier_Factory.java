/*
 * Dagger factory that builds a TweakChangesNotifier from a BusQueue, drawing a fresh value from
 * the constructor-supplied provider on each get() call.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TweakChangesNotifier_Factory implements Factory<TweakChangesNotifier> {
  public final Provider<BusQueue> busQueueProvider;

  public TweakChangesNotifier_Factory(Provider<BusQueue> busQueueProvider) {
    this.busQueueProvider = busQueueProvider;
  }

  @Override
  public TweakChangesNotifier get() {
    return new TweakChangesNotifier(
        busQueueProvider.get());
  }
}
