/*
 * Dagger factory for the stateless logger; each get call returns a fresh MessengerXmppLogger that
 * needs no dependencies.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import dagger.internal.Factory;

public final class MessengerXmppLogger_Factory implements Factory<MessengerXmppLogger> {
  static {
    new MessengerXmppLogger_Factory();
  }

  @Override
  public MessengerXmppLogger get() {
    return new MessengerXmppLogger();
  }
}
