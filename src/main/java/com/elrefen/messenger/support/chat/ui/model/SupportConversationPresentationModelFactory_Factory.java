/*
 * Builds one SupportConversationPresentationModelFactory on each get() call by taking one instance
 * from each of six providers and passing them to its constructor in a fixed order. The providers
 * are public, non-final fields and there is no constructor, so all six must be assigned before
 * get() runs; an unassigned field makes get() throw NullPointerException.
 */
package com.elrefen.messenger.support.chat.ui.model;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.ActionBarDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions.ConversationEventsFactory;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.EmptyCaseDataFactory;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarDataFactory;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportConversationPresentationModelFactory_Factory
    implements Factory<SupportConversationPresentationModelFactory> {
  /**
   * Each field holds a source that is queried again on every get(), not a cached dependency.
   */
  public Provider<MenuItemDataFactory> menuItemDataFactoryProvider;

  public Provider<ChatBarDataFactory> chatBarDataFactoryProvider;

  public Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider;

  public Provider<ActionBarDataFactory> actionBarDataFactoryProvider;

  public Provider<ConversationEventsFactory> conversationEventsFactoryProvider;

  public Provider<EmptyCaseDataFactory> emptyCaseDataFactoryProvider;

  @Override
  public SupportConversationPresentationModelFactory get() {
    // The argument order must match the constructor's parameter order; every provider is asked
    // anew per call, so whether two built factories share dependencies depends on the providers.
    return new SupportConversationPresentationModelFactory(
        menuItemDataFactoryProvider.get(),
        chatBarDataFactoryProvider.get(),
        getSupportChatSessionConfigProvider.get(),
        actionBarDataFactoryProvider.get(),
        conversationEventsFactoryProvider.get(),
        emptyCaseDataFactoryProvider.get());
  }
}
