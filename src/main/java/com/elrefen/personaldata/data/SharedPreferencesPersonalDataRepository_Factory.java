/*
 * Assembles a SharedPreferencesPersonalDataRepository from seven providers and asks each for its
 * value only when get runs, so every call yields a new repository built from whatever the
 * providers return then. The dependencies pair local storage and its two mappers with the cloud
 * repository, a time provider, a job dispatcher and a deferred factory.
 */
package com.elrefen.personaldata.data;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.personaldata.data.database.mapper.PersonalDataDOToModelMapper;
import com.elrefen.personaldata.data.database.mapper.PersonalDataModelToDOMapper;
import com.elrefen.personaldata.data.database.storage.PersonalDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPersonalDataRepository_Factory implements Factory<SharedPreferencesPersonalDataRepository> {
  public final Provider<PersonalDataStorage> storageProvider;

  public final Provider<CloudPersonalDataRepository> cloudRepositoryProvider;

  public final Provider<PersonalDataDOToModelMapper> dOToModelMapperProvider;

  public final Provider<PersonalDataModelToDOMapper> modelToDOMapperProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * The constructor only stores the providers; none of them is called until get, so building the
   * factory creates no dependencies.
   */
  public SharedPreferencesPersonalDataRepository_Factory(
      Provider<PersonalDataStorage> storageProvider,
      Provider<CloudPersonalDataRepository> cloudRepositoryProvider,
      Provider<PersonalDataDOToModelMapper> dOToModelMapperProvider,
      Provider<PersonalDataModelToDOMapper> modelToDOMapperProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.storageProvider = storageProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
    this.dOToModelMapperProvider = dOToModelMapperProvider;
    this.modelToDOMapperProvider = modelToDOMapperProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SharedPreferencesPersonalDataRepository get() {
    // Arguments follow the repository constructor's order: storage, cloud repository, DO-to-model
    // mapper, model-to-DO mapper, time provider, job dispatcher, deferred factory. Java evaluates
    // them left to right, so the providers are queried in that same order.
    return new SharedPreferencesPersonalDataRepository(storageProvider.get(), cloudRepositoryProvider.get(), dOToModelMapperProvider.get(), modelToDOMapperProvider.get(), timeProviderProvider.get(), jobDispatcherProvider.get(), deferredFactoryProvider.get());
  }
}
