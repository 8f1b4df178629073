/*
 * Dagger factory that builds a ConversationPresentationModelFactory from seven providers. The
 * provider fields are public and are not assigned in this class, so all of them must be set before
 * get() is called, or get() fails with a NullPointerException.
 */
package com.elrefen.messenger.conversations.conversationscreen;

import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.MenuItemDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationstitle.ActionBarDataFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions.ConversationEventsFactory;
import com.elrefen.messenger.conversations.conversationscreen.emptycase.EmptyCaseDataFactory;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarDataFactory;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresentationModelFactory_Factory
    implements Factory<ConversationPresentationModelFactory> {
  public Provider<ActionBarDataFactory> actionBarDataFactoryProvider;

  public Provider<MenuItemDataFactory> menuItemDataFactoryProvider;

  public Provider<ChatBarDataFactory> chatBarDataFactoryProvider;

  public Provider<ConversationEventsFactory> conversationEventsFactoryProvider;

  public Provider<PhoneFactory> phoneFactoryProvider;

  public Provider<IsHidden> isHiddenProvider;

  public Provider<EmptyCaseDataFactory> emptyCaseDataFactoryProvider;

  /**
   * Each call reads every provider and returns a new instance. isHidden is passed before
   * emptyCaseDataFactory to match the constructor's parameter order, which differs from the order
   * of the fields.
   */
  @Override
public ConversationPresentationModelFactory get() {
    return new ConversationPresentationModelFactory(
        actionBarDataFactoryProvider.get(),
        menuItemDataFactoryProvider.get(),
        chatBarDataFactoryProvider.get(),
        conversationEventsFactoryProvider.get(),
        phoneFactoryProvider.get(),
        isHiddenProvider.get(),
        emptyCaseDataFactoryProvider.get());
  }
}
