/*
 * Produces a SetLastGroupsFetched on each get call. It takes an interactor from the provider,
 * passes it to ConfigModule.provideSetLastGroupsFetched, and returns the result only if it is not
 * null.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.SetLastGroupsFetched;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideSetLastGroupsFetchedFactory
    implements Factory<SetLastGroupsFetched> {
  public final ConfigModule module;
  public final Provider<SetLastGroupsFetchedInteractor> interactorProvider;

  public ConfigModule_ProvideSetLastGroupsFetchedFactory(
      ConfigModule module, Provider<SetLastGroupsFetchedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetLastGroupsFetched get() {
    // The interactor is fetched at call time, not at construction, so the provider is consulted
    // once per request.
    SetLastGroupsFetched result =
        module.provideSetLastGroupsFetched(interactorProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
