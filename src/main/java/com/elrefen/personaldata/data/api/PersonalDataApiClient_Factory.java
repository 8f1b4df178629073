/*
 * Creates a PersonalDataApiClient on each get call from seven providers: a base URL string, a Neo
 * instance, a deferred factory, the two DTO mappers, a job dispatcher and a Json instance.
 */
package com.elrefen.personaldata.data.api;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;
import com.elrefen.neo.core.Neo;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDTOToDomainMapper;
import com.elrefen.personaldata.data.api.mapper.PersonalDataDomainToDTOMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataApiClient_Factory implements Factory<PersonalDataApiClient> {
  public Provider<String> baseUrlProvider;

  public Provider<Neo> neoProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<PersonalDataDTOToDomainMapper> dtoToDomainMapperProvider;

  public Provider<PersonalDataDomainToDTOMapper> domainToDTOMapperProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<Json> jsonProvider;

  @Override
  public PersonalDataApiClient get() {
    // Each provider is queried in argument order, so dependencies are obtained as base URL, Neo,
    // deferred factory, the two mappers, dispatcher, then Json.
    return new PersonalDataApiClient(baseUrlProvider.get(), neoProvider.get(), deferredFactoryProvider.get(), dtoToDomainMapperProvider.get(), domainToDTOMapperProvider.get(), jobDispatcherProvider.get(), jsonProvider.get());
  }
}
