/*
 * Dagger factory that builds a new ConversationChatEventElementFactory on each get() call from a
 * description generator and an avatar view model builder factory. Both provider fields are public
 * and must be assigned before get() runs.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.elrefen.messenger.chat.chatevent.ChatEventDescriptionGenerator;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationChatEventElementFactory_Factory
    implements Factory<ConversationChatEventElementFactory> {
  public Provider<ChatEventDescriptionGenerator> chatEventDescriptionGeneratorProvider;

  public Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider;

  @Override
  public ConversationChatEventElementFactory get() {
    // Each provider is asked again on every call, so whether instances are shared depends on the
    // providers' scopes.
    return new ConversationChatEventElementFactory(
        chatEventDescriptionGeneratorProvider.get(),
        avatarViewModelBuilderFactoryProvider.get());
  }
}
