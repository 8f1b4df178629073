/*
 * Supplies the Mapper that turns a GetSecureSessionResponse into an IPCommsConfig. Each get call
 * obtains a GetSecureSessionResponseToIPCommsConfigMapper from the provider, passes it to
 * ConfigModule.provideIPCommsConfigMapper, and returns the result as the generic Mapper type after
 * a null check.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.Mapper;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.ioc.GetSecureSessionResponseToIPCommsConfigMapper;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideGetSecureSessionResponseToIPCommsConfigMapperFactory
    implements Factory<Mapper<GetSecureSessionResponse, IPCommsConfig>> {
  public final ConfigModule module;
  public final Provider<GetSecureSessionResponseToIPCommsConfigMapper> mapperProvider;

  public ConfigModule_ProvideGetSecureSessionResponseToIPCommsConfigMapperFactory(
      ConfigModule module,
      Provider<GetSecureSessionResponseToIPCommsConfigMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<GetSecureSessionResponse, IPCommsConfig> get() {
    // The concrete mapper is returned under its Mapper interface type, so consumers that ask for
    // Mapper<GetSecureSessionResponse, IPCommsConfig> never depend on the implementation class.
    Mapper<GetSecureSessionResponse, IPCommsConfig> result =
        module.provideIPCommsConfigMapper(mapperProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
