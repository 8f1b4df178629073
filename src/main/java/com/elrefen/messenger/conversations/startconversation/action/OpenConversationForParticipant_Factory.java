/*
 * Dagger factory that creates a new OpenConversationForParticipant on each get(), taking a Context
 * and four collaborators from five providers and passing them in the order the fields are
 * declared.
 */
package com.elrefen.messenger.conversations.startconversation.action;

import android.content.Context;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionProvider;
import com.elrefen.messenger.participants.interactor.LoadParticipant;
import com.elrefen.messenger.participants.mapper.ContactSearchResultToParticipantMapper;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenConversationForParticipant_Factory implements Factory<OpenConversationForParticipant> {
  /**
   * All five fields are public and non-final, and no constructor fills them, so an unassigned one
   * makes get() throw NullPointerException.
   */
  public Provider<Context> contextProvider;

  public Provider<LoadParticipant> loadParticipantProvider;

  public Provider<OpenChatActionProvider> openChatActionProvider;

  public Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

  public Provider<ContactSearchResultToParticipantMapper> contactSearchResultToParticipantMapperProvider;

  @Override
  public OpenConversationForParticipant get() {
    // Each get() queries every provider again, so whether values are shared or fresh follows each
    // provider's own binding.
    return new OpenConversationForParticipant(contextProvider.get(), loadParticipantProvider.get(), openChatActionProvider.get(), conversationsAnalyticsTrackerProvider.get(), contactSearchResultToParticipantMapperProvider.get());
  }
}
