/*
 * Supplies MessageDeletionRequestDiskStorage by pairing a KeyValueStorage provider with the two
 * mappers that convert requests to entities and entities back to requests. All three are resolved
 * only when get() runs, and each call constructs a new disk storage.
 */
package com.elrefen.chat.deletion.storage;

import com.elrefen.chat.deletion.storage.mapper.MessageDeletionEntityMapperToMessageDeletionRequest;
import com.elrefen.chat.deletion.storage.mapper.MessageDeletionRequestToMessageDeletionEntityMapper;
import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDeletionRequestDiskStorage_Factory
    implements Factory<MessageDeletionRequestDiskStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<MessageDeletionRequestToMessageDeletionEntityMapper> requestToEntityMapperProvider;

  public final Provider<MessageDeletionEntityMapperToMessageDeletionRequest> entityToRequestMapperProvider;

  public MessageDeletionRequestDiskStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<MessageDeletionRequestToMessageDeletionEntityMapper> requestToEntityMapperProvider,
      Provider<MessageDeletionEntityMapperToMessageDeletionRequest> entityToRequestMapperProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.requestToEntityMapperProvider = requestToEntityMapperProvider;
    this.entityToRequestMapperProvider = entityToRequestMapperProvider;
  }

  @Override
  public MessageDeletionRequestDiskStorage get() {
    // The constructor fixes the argument order: key-value storage, then the request-to-entity
    // mapper, then the entity-to-request mapper. Swapping the two mapper providers would not
    // compile, because their types differ.
    return new MessageDeletionRequestDiskStorage(keyValueStorageProvider.get(),
        requestToEntityMapperProvider.get(), entityToRequestMapperProvider.get());
  }
}
