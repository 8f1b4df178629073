/*
 * Produces an IncreaseMvnoNotificationCount on each get call by passing the provider's interactor
 * to the module's provideIncreaseMvnoNotificationCount and throwing if the module returns null. No
 * constructor sets the public module and interactorProvider fields, so both must be assigned
 * before get is called.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.IncreaseMvnoNotificationCount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideIncreaseMvnoNotificationCountFactory
    implements Factory<IncreaseMvnoNotificationCount> {
  public ConfigModule module;

  public Provider<IncreaseMvnoNotificationCountInteractor> interactorProvider;

  @Override
  public IncreaseMvnoNotificationCount get() {
    IncreaseMvnoNotificationCount result =
        module.provideIncreaseMvnoNotificationCount(interactorProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
