/*
 * Stateless Dagger factory whose shared INSTANCE returns a new EmptyDroidAgent on every get().
 */
package com.elrefen.messenger;

import dagger.internal.Factory;

public final class EmptyDroidAgent_Factory implements Factory<EmptyDroidAgent> {
  public static final EmptyDroidAgent_Factory INSTANCE = new EmptyDroidAgent_Factory();

  @Override
  public EmptyDroidAgent get() {
    return new EmptyDroidAgent();
  }
}
