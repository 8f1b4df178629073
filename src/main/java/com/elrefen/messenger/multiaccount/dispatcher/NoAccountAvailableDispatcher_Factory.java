/*
 * Dagger factory for a dispatcher with no dependencies; the single shared INSTANCE still returns a
 * new dispatcher on each get() call.
 */
package com.elrefen.messenger.multiaccount.dispatcher;

import dagger.internal.Factory;

public final class NoAccountAvailableDispatcher_Factory
    implements Factory<NoAccountAvailableDispatcher> {
  public static final NoAccountAvailableDispatcher_Factory INSTANCE =
      new NoAccountAvailableDispatcher_Factory();

  @Override
  public NoAccountAvailableDispatcher get() {
    return new NoAccountAvailableDispatcher();
  }
}
