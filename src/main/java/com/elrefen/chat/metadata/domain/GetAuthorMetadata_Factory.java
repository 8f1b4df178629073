/*
 * Dagger factory for GetAuthorMetadata: each get() builds a new use case over the
 * ChatMetadataRepository the provider supplies.
 */
package com.elrefen.chat.metadata.domain;

import com.elrefen.chat.metadata.data.repository.ChatMetadataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorMetadata_Factory implements Factory<GetAuthorMetadata> {
  public final Provider<ChatMetadataRepository> repositoryProvider;

  public GetAuthorMetadata_Factory(Provider<ChatMetadataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAuthorMetadata get() {
    // One provider lookup per call; the factory caches neither the repository nor the use case.
    return new GetAuthorMetadata(repositoryProvider.get());
  }
}
