/*
 * Supplies the message counter asynchronously. It loads the first available chat session config
 * and wraps that config's maximum chat message length in an App2AppCounter. Load failures pass
 * through ConfigErrorMapper to become the promise's MessageCounterException failure.
 */
package com.elrefen.messenger.message.domain;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;

import javax.inject.Inject;


public class App2AppCounterFactory implements MessageCounterStrategy {
  public final ChatSessionConfigRepository chatSessionConfigRepository;

  @Inject public App2AppCounterFactory(ChatSessionConfigRepository chatSessionConfigRepository) {
    this.chatSessionConfigRepository = chatSessionConfigRepository;
  }

  @Override public Promise<MessageCounter, MessageCounterException, Void> get() {
    return chatSessionConfigRepository.loadFirstAvailableConfig()
        .pipeDone((DoneFilter) ((Done.Filter.Immediately<ChatSessionConfig, MessageCounter>) config -> new App2AppCounter(
            config.getMaxChatMessageLength())))
        .pipeFail(ConfigErrorMapper.INSTANCE);
  }
}
