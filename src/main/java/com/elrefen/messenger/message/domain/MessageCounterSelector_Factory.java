/*
 * Dagger factory that builds a MessageCounterSelector from an App2AppCounterFactory; its provider
 * field has no constructor and must be assigned before get().
 */
package com.elrefen.messenger.message.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCounterSelector_Factory implements Factory<MessageCounterSelector> {
  public Provider<App2AppCounterFactory> app2AppCounterFactoryProvider;

  @Override
  public MessageCounterSelector get() {
    return new MessageCounterSelector(app2AppCounterFactoryProvider.get());
  }
}
