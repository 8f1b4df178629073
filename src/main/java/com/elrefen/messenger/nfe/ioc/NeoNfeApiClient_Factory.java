/*
 * Dagger factory that creates a new NeoNfeApiClient on every get(). It takes the Neo instance and
 * the two slide mappers from their providers. The arguments are passed in the client's constructor
 * order: neo, then the DTO-to-domain mapper that turns responses into PendingSlides, then the
 * domain-to-DTO mapper that builds the id list for seen requests.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.messenger.nfe.mapper.PendingSlidesDTOToDomainMapper;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDomainToDTOMapper;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeoNfeApiClient_Factory implements Factory<NeoNfeApiClient> {
  public final Provider<Neo> neoProvider;
  public final Provider<PendingSlidesDTOToDomainMapper> dtoToDomainMapperProvider;
  public final Provider<PendingSlidesDomainToDTOMapper> domainToDtoMapperProvider;

  public NeoNfeApiClient_Factory(Provider<Neo> neoProvider, Provider<PendingSlidesDTOToDomainMapper> dtoToDomainMapperProvider, Provider<PendingSlidesDomainToDTOMapper> domainToDtoMapperProvider) {
    this.neoProvider = neoProvider;
    this.dtoToDomainMapperProvider = dtoToDomainMapperProvider;
    this.domainToDtoMapperProvider = domainToDtoMapperProvider;
  }

  @Override
  public NeoNfeApiClient get() {
    return new NeoNfeApiClient(neoProvider.get(), dtoToDomainMapperProvider.get(), domainToDtoMapperProvider.get());
  }
}
