/*
 * Implements the SetLastGroupsFetched use case by handing the given timestamp to the chat session
 * config repository's async update and returning that repository's promise unchanged.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.config.usecase.SetLastGroupsFetched;

import javax.inject.Inject;

public class SetLastGroupsFetchedInteractor implements SetLastGroupsFetched {

  public final ChatSessionConfigRepository chatSessionConfigRepository;

  @Inject
  public SetLastGroupsFetchedInteractor(ChatSessionConfigRepository chatSessionConfigRepository) {
    this.chatSessionConfigRepository = chatSessionConfigRepository;
  }

  @Override
  public Promise<Void, Void, Void> setFetchTime(long timestamp) {
    // No conversion or validation is applied; the long goes through exactly as received, so its
    // unit is whatever the caller and the repository agree on.
    return this.chatSessionConfigRepository.updateTimestampAsync(timestamp);
  }
}
