/*
 * Dagger factory for ElrefenBroadcastReceiverFactory, which needs no dependencies, so one
 * stateless shared instance can serve every request.
 */
package com.elrefen.core.chat;

import dagger.internal.Factory;

public final class ElrefenBroadcastReceiverFactory_Factory implements Factory<ElrefenBroadcastReceiverFactory> {
  public static final ElrefenBroadcastReceiverFactory_Factory INSTANCE = new ElrefenBroadcastReceiverFactory_Factory();

  @Override
  public ElrefenBroadcastReceiverFactory get() {
    // Builds a new object on each call, even though INSTANCE itself is shared.
    return new ElrefenBroadcastReceiverFactory();
  }
}
