/*
 * Creates RecordConversationEngagementInteraction from three providers: the engagement repository,
 * the show-card check and the tweak repository.
 */
package com.elrefen.chat.mediacontentengagement.repository;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordConversationEngagementInteraction_Factory implements Factory<RecordConversationEngagementInteraction> {
  /**
   * These public fields are set only by direct assignment, since no constructor takes them. All
   * three must be non-null before get() is called.
   */
  public Provider<ConversationEngagementRepository> repository;

  public Provider<ShouldShowConversationEngagementCard> shouldShowCard;

  public Provider<TweakRepository> tweakRepository;

  @Override
  public RecordConversationEngagementInteraction get() {
    RecordConversationEngagementInteraction instance = new RecordConversationEngagementInteraction(repository.get(), shouldShowCard.get(), tweakRepository.get()
        );
    return instance;
  }
}
