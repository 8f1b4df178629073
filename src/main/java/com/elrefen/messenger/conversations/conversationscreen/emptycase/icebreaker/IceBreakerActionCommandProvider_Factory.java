/*
 * Dagger factory for IceBreakerActionCommandProvider. Each get() pulls a sender from
 * messageSenderProvider and builds a new provider, so that field must be set first.
 */
package com.elrefen.messenger.conversations.conversationscreen.emptycase.icebreaker;

import com.elrefen.messenger.chat.sendmessage.ConversationsMessageSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IceBreakerActionCommandProvider_Factory
    implements Factory<IceBreakerActionCommandProvider> {
  public Provider<ConversationsMessageSender> messageSenderProvider;

  @Override
  public IceBreakerActionCommandProvider get() {
    return new IceBreakerActionCommandProvider(messageSenderProvider.get());
  }
}
