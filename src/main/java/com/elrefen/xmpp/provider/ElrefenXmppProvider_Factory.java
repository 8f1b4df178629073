/*
 * Dagger factory whose get builds a new ElrefenXmppProvider on every call, shared through the
 * stateless INSTANCE.
 */
package com.elrefen.xmpp.provider;

import dagger.internal.Factory;

public final class ElrefenXmppProvider_Factory implements Factory<ElrefenXmppProvider> {
  public static final ElrefenXmppProvider_Factory INSTANCE = new ElrefenXmppProvider_Factory();

  @Override
  public ElrefenXmppProvider get() {
    return new ElrefenXmppProvider();
  }
}
