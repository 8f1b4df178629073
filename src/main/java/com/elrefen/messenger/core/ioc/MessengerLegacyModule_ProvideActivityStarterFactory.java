/*
 * Supplies ActivityStarter by passing the ActivityStarterImpl from implProvider through the
 * module's provideActivityStarter. Both public fields must be set before get(), and a null result
 * throws NullPointerException.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.core.util.ActivityStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideActivityStarterFactory implements Factory<ActivityStarter> {
  public MessengerLegacyModule module;

  public Provider<ActivityStarterImpl> implProvider;

  @Override
  public ActivityStarter get() {
    return Preconditions.checkNotNull(module.provideActivityStarter(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
