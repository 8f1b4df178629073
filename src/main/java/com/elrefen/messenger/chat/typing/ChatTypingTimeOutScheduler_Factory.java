/*
 * Builds a new ChatTypingTimeOutScheduler on each get. Its job dispatcher comes from
 * jobDispatcherProvider, which must be assigned before get is called.
 */
package com.elrefen.messenger.chat.typing;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTypingTimeOutScheduler_Factory implements Factory<ChatTypingTimeOutScheduler> {
  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public ChatTypingTimeOutScheduler get() {
    return new ChatTypingTimeOutScheduler(
        jobDispatcherProvider.get());
  }
}
