/*
 * Builds a fresh SetChatGroupAvatar on each get() call from five injected providers: the messaging
 * API, the chat-info client, image utilities, a job dispatcher and a bus queue.
 */
package com.elrefen.messenger.conversations.groupchat.profile.interactor;

import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.chat.muc.network.ChatInfoApiClient;
import com.elrefen.messenger.util.gfx.ImageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetChatGroupAvatar_Factory implements Factory<SetChatGroupAvatar> {
  public Provider<GroupConversationMessagingApi> messagingApiProvider;

  public Provider<ChatInfoApiClient> chatInfoApiClientProvider;

  public Provider<ImageUtils> imageUtilsProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<BusQueue> busQueueProvider;

  @Override
  public SetChatGroupAvatar get() {
    // Arguments follow the constructor's parameter order, and each provider is queried once per
    // get(), so all five fields must be set beforehand or the call throws NullPointerException.
    return new SetChatGroupAvatar(
        messagingApiProvider.get(),
        chatInfoApiClientProvider.get(),
        imageUtilsProvider.get(),
        jobDispatcherProvider.get(),
        busQueueProvider.get());
  }
}
