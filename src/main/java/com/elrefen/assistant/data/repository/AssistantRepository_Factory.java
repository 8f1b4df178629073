/*
 * Assembles an AssistantRepository from eight collaborators: the DirectLine and discoverability
 * repositories, the activity mapper, prefetch resources, the API client, the connection monitor,
 * storage and the conversation config repository. The constructor only stores the providers, so
 * none of these dependencies is resolved until get is called. Each get call asks every provider
 * once, in the declared order, and hands the results to a newly built repository.
 */
package com.elrefen.assistant.data.repository;

import com.elrefen.assistant.data.api.AssistantApiClient;
import com.elrefen.assistant.data.mapper.ActivityToAssistantResponseMapper;
import com.elrefen.assistant.data.storage.AssistantStorage;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantRepository_Factory implements Factory<AssistantRepository> {
  /**
   * Each provider field is set once by the constructor and read only in get.
   */
  public final Provider<DirectLineRepository> directLineRepositoryProvider;

  public final Provider<ActivityToAssistantResponseMapper> activityMapperProvider;

  public final Provider<AssistantPrefetchResources> prefetchResourcesProvider;

  public final Provider<AssistantApiClient> apiClientProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<AssistantStorage> storageProvider;

  public final Provider<AssistantConversationConfigRepository>
      conversationConfigRepositoryProvider;

  public final Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider;

  public AssistantRepository_Factory(
      Provider<DirectLineRepository> directLineRepositoryProvider,
      Provider<ActivityToAssistantResponseMapper> activityMapperProvider,
      Provider<AssistantPrefetchResources> prefetchResourcesProvider,
      Provider<AssistantApiClient> apiClientProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<AssistantStorage> storageProvider,
      Provider<AssistantConversationConfigRepository> conversationConfigRepositoryProvider,
      Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider) {
    this.directLineRepositoryProvider = directLineRepositoryProvider;
    this.activityMapperProvider = activityMapperProvider;
    this.prefetchResourcesProvider = prefetchResourcesProvider;
    this.apiClientProvider = apiClientProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.storageProvider = storageProvider;
    this.conversationConfigRepositoryProvider = conversationConfigRepositoryProvider;
    this.discoverabilityRepositoryProvider = discoverabilityRepositoryProvider;
  }

  @Override
  public AssistantRepository get() {
    // The eight arguments are passed by position in the exact order of the AssistantRepository
    // constructor. Adding or reordering a dependency there needs the same change here and in this
    // factory's constructor.
    return new AssistantRepository(
        directLineRepositoryProvider.get(),
        activityMapperProvider.get(),
        prefetchResourcesProvider.get(),
        apiClientProvider.get(),
        connectionMonitorProvider.get(),
        storageProvider.get(),
        conversationConfigRepositoryProvider.get(),
        discoverabilityRepositoryProvider.get());
  }
}
