/*
 * Supplies the ScheduledExecutorService from the module's provideScheduledExecutorService, with a
 * null check on the result.
 */
package com.elrefen.messenger.core.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

public final class MessengerLegacyModule_ProvideScheduledExecutorServiceFactory implements Factory<ScheduledExecutorService> {
  /**
   * No constructor sets this field, so it must be assigned before get() or the call throws
   * NullPointerException.
   */
  public MessengerLegacyModule module;

  @Override
  public ScheduledExecutorService get() {
    return Preconditions.checkNotNull(
        module.provideScheduledExecutorService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
