/*
 * Supplies the Mapper from GetSecureSessionResponse to NFEConfig. Each get call takes a mapper
 * from the provider, hands it to ConfigModule.provideNFEConfigMapper, and returns it after
 * checking that it is not null.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.Mapper;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetSecureSessionResponseToNFEConfigMapperFactory
    implements Factory<Mapper<GetSecureSessionResponse, NFEConfig>> {
  public final ConfigModule module;
  public final Provider<GetSecureSessionResponseToNFEConfigMapper> mapperProvider;

  public ConfigModule_ProvideGetSecureSessionResponseToNFEConfigMapperFactory(
      ConfigModule module, Provider<GetSecureSessionResponseToNFEConfigMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<GetSecureSessionResponse, NFEConfig> get() {
    // The provider is called on every get, so whether each call yields a new mapper depends on the
    // provider's own binding.
    Mapper<GetSecureSessionResponse, NFEConfig> result =
        module.provideNFEConfigMapper(mapperProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
