/*
 * Dagger factory with one shared instance; each get call returns a new NetworkPingConstraints
 * built with its no-argument constructor.
 */
package com.elrefen.xmpp.plugin.ping;

import dagger.internal.Factory;

public final class NetworkPingConstraints_Factory implements Factory<NetworkPingConstraints> {
  public static final NetworkPingConstraints_Factory INSTANCE = new NetworkPingConstraints_Factory();

  @Override 
  public NetworkPingConstraints get() {
    return new NetworkPingConstraints();
  }
}
