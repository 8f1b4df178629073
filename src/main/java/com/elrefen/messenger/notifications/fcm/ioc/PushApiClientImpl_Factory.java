/*
 * Builds a PushApiClientImpl around a Neo instance fetched from its provider, so each get call
 * yields a new client.
 */
package com.elrefen.messenger.notifications.fcm.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushApiClientImpl_Factory implements Factory<PushApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public PushApiClientImpl_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public PushApiClientImpl get() {
    return new PushApiClientImpl(neoProvider.get());
  }
}
