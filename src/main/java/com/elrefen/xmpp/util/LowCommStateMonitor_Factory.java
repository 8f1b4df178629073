/*
 * Dagger factory whose get builds a new LowCommStateMonitor on every call, shared through the
 * stateless INSTANCE.
 */
package com.elrefen.xmpp.util;

import dagger.internal.Factory;

public final class LowCommStateMonitor_Factory implements Factory<LowCommStateMonitor> {
  public static final LowCommStateMonitor_Factory INSTANCE = new LowCommStateMonitor_Factory();

  @Override
  public LowCommStateMonitor get() {
    return new LowCommStateMonitor();
  }
}
