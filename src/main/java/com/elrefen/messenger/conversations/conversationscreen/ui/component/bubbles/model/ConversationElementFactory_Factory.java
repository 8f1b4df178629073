/*
 * Dagger factory that builds a new ConversationElementFactory on each get() call from twelve
 * injected providers: an Android Context, date formatting utilities, the message action factory,
 * direction and state mappers, the address and map action factories, support option, grouped
 * header, markdown option and author info factories, and the chat event element factory. Every
 * provider field is public and unassigned here, so all twelve must be set before get() is called.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import android.content.Context;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.AuthorInfoFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.GroupedMessageHeaderFactory;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.DirectionMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.markdown.domain.MarkdownMessageOptionsFactory;
import com.elrefen.messenger.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationElementFactory_Factory
    implements Factory<ConversationElementFactory> {
  public Provider<Context> contextProvider;

  public Provider<DateTimeUtils> dateTimeUtilsProvider;

  public Provider<MessageActionsFactory> messageActionsFactoryProvider;

  public Provider<DirectionMapper> directionMapperProvider;

  public Provider<StateMapper> stateMapperProvider;

  public Provider<AddressFactory> addressFactoryProvider;

  public Provider<MapActionsFactory> mapActionsFactoryProvider;

  public Provider<SupportConversationOptionFactory> supportConversationOptionFactoryProvider;

  public Provider<GroupedMessageHeaderFactory> groupedMessageHeaderFactoryProvider;

  public Provider<MarkdownMessageOptionsFactory> markdownMessageOptionsFactoryProvider;

  public Provider<AuthorInfoFactory> authorInfoFactoryProvider;

  /**
   * Supplies the chat event element factory, whose own Dagger factory builds it from a description
   * generator and an avatar view model builder factory.
   */
  public Provider<ConversationChatEventElementFactory>
      chatEventElementFactoryProvider;

  @Override
  public ConversationElementFactory get() {
    // Arguments are passed positionally and must stay in the constructor's parameter order; a new
    // dependency needs both a provider field and an argument in the matching position.
    return new ConversationElementFactory(
        contextProvider.get(),
        dateTimeUtilsProvider.get(),
        messageActionsFactoryProvider.get(),
        directionMapperProvider.get(),
        stateMapperProvider.get(),
        addressFactoryProvider.get(),
        mapActionsFactoryProvider.get(),
        supportConversationOptionFactoryProvider.get(),
        groupedMessageHeaderFactoryProvider.get(),
        markdownMessageOptionsFactoryProvider.get(),
        authorInfoFactoryProvider.get(),
        chatEventElementFactoryProvider.get());
  }
}
