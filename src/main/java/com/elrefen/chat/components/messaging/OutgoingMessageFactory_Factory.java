/*
 * Dagger provider that builds a new OutgoingMessageFactory on every get() call, shared as one
 * stateless INSTANCE that create() returns.
 */
package com.elrefen.chat.components.messaging;

import dagger.internal.Factory;

public final class OutgoingMessageFactory_Factory implements Factory<OutgoingMessageFactory> {
  public static final OutgoingMessageFactory_Factory INSTANCE = new OutgoingMessageFactory_Factory();

  @Override
  public OutgoingMessageFactory get() {
    return new OutgoingMessageFactory();
  }

  public static OutgoingMessageFactory_Factory create() {
    return INSTANCE;
  }
}
