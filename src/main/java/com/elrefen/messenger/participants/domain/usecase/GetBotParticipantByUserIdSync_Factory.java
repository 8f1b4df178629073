/*
 * Builds a new GetBotParticipantByUserIdSync on every get() call, taking the author metadata
 * reader and the photos session config from their providers at that moment rather than at
 * construction.
 */
package com.elrefen.messenger.participants.domain.usecase;

import com.elrefen.chat.metadata.domain.GetAuthorMetadataSync;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBotParticipantByUserIdSync_Factory implements Factory<GetBotParticipantByUserIdSync> {
  public final Provider<GetAuthorMetadataSync> authorMetadataProvider;

  public final Provider<GetPhotosSessionConfig> photosSessionConfigProvider;

  public GetBotParticipantByUserIdSync_Factory(
      Provider<GetAuthorMetadataSync> authorMetadataProvider,
      Provider<GetPhotosSessionConfig> photosSessionConfigProvider) {
    this.authorMetadataProvider = authorMetadataProvider;
    this.photosSessionConfigProvider = photosSessionConfigProvider;
  }

  @Override
  public GetBotParticipantByUserIdSync get() {
    // The providers are queried on each call, so whether the two dependencies are shared between
    // instances depends on their own bindings.
    return new GetBotParticipantByUserIdSync(authorMetadataProvider.get(), photosSessionConfigProvider.get());
  }
}
