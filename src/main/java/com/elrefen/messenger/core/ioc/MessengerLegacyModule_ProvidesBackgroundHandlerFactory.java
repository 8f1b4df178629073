/*
 * Supplies the Handler from the module's provideBackgroundHandler, rejecting null.
 */
package com.elrefen.messenger.core.ioc;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvidesBackgroundHandlerFactory implements Factory<Handler> {
  /**
   * Must be assigned before get(), as no constructor sets it.
   */
  public MessengerLegacyModule module;

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.provideBackgroundHandler(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
