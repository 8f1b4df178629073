/*
 * Builds a GetNFEConfig on each get by passing the provider's interactor to the module's
 * provideGetNFEConfig and throwing if the module returns null. Both public fields must be assigned
 * before get, since no constructor sets them.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.GetNFEConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetNFEConfigFactory
    implements Factory<GetNFEConfig> {
  public ConfigModule module;

  public Provider<GetNFEConfigInteractor> interactorProvider;

  @Override
  public GetNFEConfig get() {
    GetNFEConfig result =
        module.provideGetNFEConfig(interactorProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
