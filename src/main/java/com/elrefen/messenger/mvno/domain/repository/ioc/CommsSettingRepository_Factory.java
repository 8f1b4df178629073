/*
 * Dagger factory that creates a new CommsSettingRepository on every get call from four providers.
 * Each provider is queried once per call, in constructor-argument order, so no repository instance
 * is cached here.
 */
package com.elrefen.messenger.mvno.domain.repository.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.mvno.mapper.CommsSettingDTOToModelMapper;
import com.elrefen.messenger.mvno.mapper.CommsSettingModelToDTOMapper;
import com.elrefen.messenger.settings.data.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommsSettingRepository_Factory
    implements Factory<CommsSettingRepository> {
  /**
   * These public provider fields are set by no constructor in this class, so all four must be
   * assigned before get is called, or it throws NullPointerException.
   */
  public Provider<SettingsRepository> settingsRepositoryProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;
  public Provider<CommsSettingDTOToModelMapper> dtoToModelMapperProvider;
  public Provider<CommsSettingModelToDTOMapper> modelToDtoMapperProvider;

  @Override
  public CommsSettingRepository get() {
    return new CommsSettingRepository(settingsRepositoryProvider.get(), deferredFactoryProvider.get(),
        dtoToModelMapperProvider.get(), modelToDtoMapperProvider.get());
  }
}
