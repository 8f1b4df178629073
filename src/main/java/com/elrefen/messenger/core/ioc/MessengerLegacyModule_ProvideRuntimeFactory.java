/*
 * Supplies the Runtime returned by the module's provideRuntime, and throws NullPointerException if
 * that method returns null.
 */
package com.elrefen.messenger.core.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideRuntimeFactory implements Factory<Runtime> {
  public final MessengerLegacyModule module;

  public MessengerLegacyModule_ProvideRuntimeFactory(MessengerLegacyModule module) {
    this.module = module;
  }

  @Override
  public Runtime get() {
    // The module is asked again on every get(); nothing is cached in this class.
    return Preconditions.checkNotNull(
        module.provideRuntime(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
