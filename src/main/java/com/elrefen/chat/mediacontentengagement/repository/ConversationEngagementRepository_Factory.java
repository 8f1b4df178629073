/*
 * Builds a ConversationEngagementRepository for Dagger from one storage object and one content API
 * client, both taken from the injected providers.
 */
package com.elrefen.chat.mediacontentengagement.repository;

import com.elrefen.chat.mediacontentengagement.storage.ConversationEngagementStorage;
import com.elrefen.content.network.ContentAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEngagementRepository_Factory implements Factory<ConversationEngagementRepository> {
  public final Provider<ConversationEngagementStorage> storageProvider;

  public final Provider<ContentAPIClient> contentApiClientProvider;

  public ConversationEngagementRepository_Factory(
      Provider<ConversationEngagementStorage> storageProvider,
      Provider<ContentAPIClient> contentApiClientProvider) {
    this.storageProvider = storageProvider;
    this.contentApiClientProvider = contentApiClientProvider;
  }

  @Override
  public ConversationEngagementRepository get() {
    // Each call makes a new repository. Storage is read before the API client, and whatever each
    // provider returns goes straight to the constructor.
    return new ConversationEngagementRepository(storageProvider.get(), contentApiClientProvider.get());
  }
}
