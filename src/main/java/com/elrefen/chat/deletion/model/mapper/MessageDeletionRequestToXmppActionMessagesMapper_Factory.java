/*
 * Provides the request-to-XMPP-action mapper without dependencies. The factory holds no state, so
 * the shared INSTANCE is reused while each get() creates a separate mapper.
 */
package com.elrefen.chat.deletion.model.mapper;

import dagger.internal.Factory;

public final class MessageDeletionRequestToXmppActionMessagesMapper_Factory
    implements Factory<MessageDeletionRequestToXmppActionMessagesMapper> {
  public static final MessageDeletionRequestToXmppActionMessagesMapper_Factory INSTANCE =
      new MessageDeletionRequestToXmppActionMessagesMapper_Factory();

  @Override
  public MessageDeletionRequestToXmppActionMessagesMapper get() {
    return new MessageDeletionRequestToXmppActionMessagesMapper();
  }
}
