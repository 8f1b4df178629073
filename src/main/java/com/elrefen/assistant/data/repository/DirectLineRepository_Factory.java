/*
 * Assembles a DirectLineRepository from the DirectLine client, the response mapper, prefetch
 * resources, the connection monitor, DirectLineStorage, the JSON helper, SendDirectLineRequest and
 * the tweak repository. The providers are only stored at construction, and each one is asked for
 * its value once per get call. AssistantPrefetchResources and ConnectionMonitor are also taken by
 * AssistantRepository_Factory, so both repositories draw them from the same provider types.
 */
package com.elrefen.assistant.data.repository;

import com.elrefen.assistant.data.mapper.ActivityToAssistantResponseMapper;
import com.elrefen.assistant.data.storage.DirectLineStorage;
import com.elrefen.directline.DirectLine;
import com.elrefen.json.Json;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectLineRepository_Factory implements Factory<DirectLineRepository> {
  public final Provider<DirectLine> directLineProvider;

  public final Provider<ActivityToAssistantResponseMapper> responseMapperProvider;

  public final Provider<AssistantPrefetchResources> prefetchResourcesProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<DirectLineStorage> directLineStorageProvider;

  public final Provider<Json> jsonProvider;

  /**
   * SendDirectLineRequest is itself built from a DirectLineClient and a RequestChannelDataFactory,
   * as SendDirectLineRequest_Factory shows.
   */
  public final Provider<SendDirectLineRequest> sendRequestProvider;

  public final Provider<TweakRepository> tweakRepositoryProvider;

  public DirectLineRepository_Factory(
      Provider<DirectLine> directLineProvider,
      Provider<ActivityToAssistantResponseMapper> responseMapperProvider,
      Provider<AssistantPrefetchResources> prefetchResourcesProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<DirectLineStorage> directLineStorageProvider,
      Provider<Json> jsonProvider,
      Provider<SendDirectLineRequest> sendRequestProvider,
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.directLineProvider = directLineProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.prefetchResourcesProvider = prefetchResourcesProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.directLineStorageProvider = directLineStorageProvider;
    this.jsonProvider = jsonProvider;
    this.sendRequestProvider = sendRequestProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public DirectLineRepository get() {
    // The arguments mirror the DirectLineRepository constructor order by position, so any change
    // to that signature must be repeated here and in this factory's constructor.
    return new DirectLineRepository(
        directLineProvider.get(),
        responseMapperProvider.get(),
        prefetchResourcesProvider.get(),
        connectionMonitorProvider.get(),
        directLineStorageProvider.get(),
        jsonProvider.get(),
        sendRequestProvider.get(),
        tweakRepositoryProvider.get());
  }
}
