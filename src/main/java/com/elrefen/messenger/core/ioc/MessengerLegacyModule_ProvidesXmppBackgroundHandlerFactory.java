/*
 * Supplies a Handler from the module's provideXmppHandler; it shares the Handler type with the
 * background-handler factory but calls a different module method.
 */
package com.elrefen.messenger.core.ioc;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvidesXmppBackgroundHandlerFactory implements Factory<Handler> {
  public final MessengerLegacyModule module;

  public MessengerLegacyModule_ProvidesXmppBackgroundHandlerFactory(MessengerLegacyModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // A null Handler from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideXmppHandler(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
