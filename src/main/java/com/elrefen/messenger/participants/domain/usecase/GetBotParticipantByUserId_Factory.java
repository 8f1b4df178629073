/*
 * Creates a fresh GetBotParticipantByUserId on each get() call, resolving the author metadata,
 * photos session config and DeferredFactory providers at that moment rather than when the factory
 * is built.
 */
package com.elrefen.messenger.participants.domain.usecase;

import com.elrefen.chat.metadata.domain.GetAuthorMetadata;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBotParticipantByUserId_Factory implements Factory<GetBotParticipantByUserId> {
  public final Provider<GetAuthorMetadata> authorMetadataProvider;

  public final Provider<GetPhotosSessionConfig> photosSessionConfigProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public GetBotParticipantByUserId_Factory(
      Provider<GetAuthorMetadata> authorMetadataProvider,
      Provider<GetPhotosSessionConfig> photosSessionConfigProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.authorMetadataProvider = authorMetadataProvider;
    this.photosSessionConfigProvider = photosSessionConfigProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public GetBotParticipantByUserId get() {
    // The arguments go in the use case constructor's order: metadata, then config, then deferred
    // factory, and this order must change if that constructor changes.
    return new GetBotParticipantByUserId(authorMetadataProvider.get(), photosSessionConfigProvider.get(), deferredFactoryProvider.get());
  }
}
