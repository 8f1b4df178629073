/*
 * Combines an event dispatcher and an Android Handler, both taken from providers given at
 * construction, into a new VivoEndLoadingReceiverProvider on each get() call. Each call asks both
 * providers again, so whether the dispatcher or Handler is shared between receivers depends on
 * those providers.
 */
package com.elrefen.web.domain;

import android.os.Handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VivoEndLoadingReceiverProvider_Factory implements Factory<VivoEndLoadingReceiverProvider> {
  public final Provider<VivoEndLoadingEventDispatcher> eventDispatcherProvider;
  public final Provider<Handler> handlerProvider;

  public VivoEndLoadingReceiverProvider_Factory(
      Provider<VivoEndLoadingEventDispatcher> eventDispatcherProvider,
      Provider<Handler> handlerProvider) {
     this.eventDispatcherProvider = eventDispatcherProvider;
     this.handlerProvider = handlerProvider;
  }

  @Override
  public VivoEndLoadingReceiverProvider get() {
    return new VivoEndLoadingReceiverProvider(eventDispatcherProvider.get(), handlerProvider.get());
  }
}
