/*
 * Dagger factory that builds a new AuthorInfoFactory on each get() call, pulling each of its six
 * dependencies from the matching provider.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import android.content.Context;

import com.elrefen.chat.conversation.AuthorToParticipantIdMapper;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorInfoFactory_Factory implements Factory<AuthorInfoFactory> {
  /**
   * The provider fields are not set in this class, so all six must be assigned before get(), which
   * dereferences every one of them.
   */
  public Provider<Context> contextProvider;

  public Provider<ParticipantRepository> participantRepositoryProvider;

  public Provider<AuthorToParticipantIdMapper> authorToParticipantIdMapperProvider;

  public Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider;

  public Provider<IsHidden> isHiddenProvider;

  public Provider<ChatAnalyticsTracker> chatAnalyticsTrackerProvider;

  @Override
  public AuthorInfoFactory get() {
    // The arguments follow the constructor order: context, repository, mapper, avatar builder
    // factory, hidden predicate, tracker. No instance is cached.
    return new AuthorInfoFactory(contextProvider.get(), participantRepositoryProvider.get(), authorToParticipantIdMapperProvider.get(), avatarViewModelBuilderFactoryProvider.get(), isHiddenProvider.get(), chatAnalyticsTrackerProvider.get());
  }
}
