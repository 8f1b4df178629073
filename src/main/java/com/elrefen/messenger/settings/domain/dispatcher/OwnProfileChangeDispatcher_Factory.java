/*
 * Dagger factory whose shared, stateless INSTANCE builds a new OwnProfileChangeDispatcher on every
 * get() call.
 */
package com.elrefen.messenger.settings.domain.dispatcher;

import dagger.internal.Factory;

public final class OwnProfileChangeDispatcher_Factory implements Factory<OwnProfileChangeDispatcher> {
  public static final OwnProfileChangeDispatcher_Factory INSTANCE = new OwnProfileChangeDispatcher_Factory();

  @Override
  public OwnProfileChangeDispatcher get() {
    return new OwnProfileChangeDispatcher();
  }
}
