/*
 * Dagger factory that obtains a PersonalDataApiClient from
 * SettingsModule.providePersonalDataApiClient. On each get() it draws seven dependencies from its
 * providers and passes them to the module. The static method makes the same call with arguments
 * the caller supplies. Both paths pass the result through Preconditions.checkNotNull, so a null
 * from the module fails with a NullPointerException carrying the given message instead of being
 * handed to the dependents.
 */
package com.elrefen.messenger.settings.data.api;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.neo.core.Neo;
import com.elrefen.personaldata.data.api.PersonalDataApiClient;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDTOToDomainMapper;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDomainToDTOMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvidePersonalDataApiClientFactory implements Factory<PersonalDataApiClient> {
  /**
   * The module whose provides method builds the client; it is fixed at construction and reused on
   * every call.
   */
  public final SettingsModule module;

  public final Provider<AppUtils> appUtilsProvider;

  public final Provider<Neo> neoProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<PersonalDataDTOToDomainMapper> dtoToDomainMapperProvider;

  public final Provider<PersonalDataDomainToDTOMapper> domainToDtoMapperProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<Json> jsonProvider;

  public SettingsModule_ProvidePersonalDataApiClientFactory(SettingsModule module,
      Provider<AppUtils> appUtilsProvider, Provider<Neo> neoProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<PersonalDataDTOToDomainMapper> dtoToDomainMapperProvider,
      Provider<PersonalDataDomainToDTOMapper> domainToDtoMapperProvider,
      Provider<JobDispatcher> jobDispatcherProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.appUtilsProvider = appUtilsProvider;
    this.neoProvider = neoProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.dtoToDomainMapperProvider = dtoToDomainMapperProvider;
    this.domainToDtoMapperProvider = domainToDtoMapperProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PersonalDataApiClient get() {
    // Every provider is queried anew per call, in the module's parameter order: app utils, Neo,
    // deferred factory, DTO-to-domain mapper, domain-to-DTO mapper, job dispatcher, JSON.
    return Preconditions.checkNotNull(
        module.providePersonalDataApiClient(
            appUtilsProvider.get(), neoProvider.get(), deferredFactoryProvider.get(),
            dtoToDomainMapperProvider.get(), domainToDtoMapperProvider.get(),
            jobDispatcherProvider.get(), jsonProvider.get()
        ), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Proxies {@link SettingsModule#providePersonalDataApiClient(AppUtils, Neo, DeferredFactory, PersonalDataDTOToDomainMapper, PersonalDataDomainToDTOMapper, JobDispatcher, Json)}.
   */
  public static PersonalDataApiClient providePersonalDataApiClient(SettingsModule instance,
      AppUtils appUtils, Neo neo, DeferredFactory deferredFactory,
      PersonalDataDTOToDomainMapper dtoToDomainMapper,
      PersonalDataDomainToDTOMapper domainToDtoMapper, JobDispatcher jobDispatcher,
      Json json) {
    // Bypasses the providers entirely, for callers that already hold the dependencies, but keeps
    // the same null check on the module's result.
    return Preconditions.checkNotNull(
        instance.providePersonalDataApiClient(
            appUtils, neo, deferredFactory, dtoToDomainMapper, domainToDtoMapper, jobDispatcher,
            json
        ), "Cannot return null from a non-@Nullable @Provides method");
  }
}
