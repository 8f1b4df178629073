/*
 * Dagger factory with one shared instance whose get call returns a new PingConfiguration on every
 * use.
 */
package com.elrefen.xmpp.plugin.ping;

import dagger.internal.Factory;

public final class PingConfiguration_Factory implements Factory<PingConfiguration> {
  public static final PingConfiguration_Factory INSTANCE = new PingConfiguration_Factory();

  @Override 
  public PingConfiguration get() {
    return new PingConfiguration();
  }
}
