/*
 * Builds PIMSyncAPIClientImpl instances from five providers passed to its constructor: neo, the
 * contact-to-DTO mapper, system utils, the build config wrapper and the deferred factory. The
 * providers are held in final fields, so the factory's wiring is fixed once created. Each get
 * resolves every provider in the constructor's parameter order and constructs a new client, so it
 * does no caching of its own. Whether clients or their dependencies are shared therefore depends
 * on how each supplied provider is scoped.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.pim.network.mapper.PIMContactToDTOMapper;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PIMSyncAPIClientImpl_Factory implements Factory<PIMSyncAPIClientImpl> {
  public final Provider<Neo> neoProvider;
  public final Provider<PIMContactToDTOMapper> contactToDTOMapperProvider;
  public final Provider<SystemUtils> systemUtilsProvider;
  public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public PIMSyncAPIClientImpl_Factory(Provider<Neo> neoProvider, Provider<PIMContactToDTOMapper> contactToDTOMapperProvider, Provider<SystemUtils> systemUtilsProvider, Provider<BuildConfigWrapper> buildConfigWrapperProvider, Provider<DeferredFactory> deferredFactoryProvider) {
    this.neoProvider = neoProvider;
    this.contactToDTOMapperProvider = contactToDTOMapperProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public PIMSyncAPIClientImpl get() {
    // All five providers are resolved on every call, even though the client keeps only neo and the
    // deferred factory.
    return new PIMSyncAPIClientImpl(neoProvider.get(), contactToDTOMapperProvider.get(), systemUtilsProvider.get(), buildConfigWrapperProvider.get(), deferredFactoryProvider.get());
  }
}
