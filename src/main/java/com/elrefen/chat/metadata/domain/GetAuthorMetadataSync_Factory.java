/*
 * Dagger factory for GetAuthorMetadataSync: each get() wraps the ChatMetadataRepository returned
 * by the provider in a new use case.
 */
package com.elrefen.chat.metadata.domain;

import com.elrefen.chat.metadata.data.repository.ChatMetadataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorMetadataSync_Factory implements Factory<GetAuthorMetadataSync> {
  public final Provider<ChatMetadataRepository> repositoryProvider;

  public GetAuthorMetadataSync_Factory(Provider<ChatMetadataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAuthorMetadataSync get() {
    // The repository is taken from the provider only here, so building the factory does not
    // construct the metadata repository.
    return new GetAuthorMetadataSync(repositoryProvider.get());
  }
}
