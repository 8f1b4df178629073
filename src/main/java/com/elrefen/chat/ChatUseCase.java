package com.elrefen.chat;

/**
 * Marks a chat engine use case: a handler the chat core runs for an XMPP event.
 */
public interface ChatUseCase {
}
