/*
 * Declares a single call that returns the chat session configuration when asked.
 */
package com.elrefen.messenger.chat.config.usecase;

import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;

public interface GetChatSessionConfig {
  ChatSessionConfig getConfig();
}
