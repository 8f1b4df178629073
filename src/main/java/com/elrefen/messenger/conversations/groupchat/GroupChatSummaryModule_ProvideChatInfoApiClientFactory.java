/*
 * Supplies the ChatInfoApiClient binding: get() takes a ChatInfoApiClientImpl from implProvider
 * and routes it through the module's provide method. The static helper applies the same module
 * call and null check when given a module instance directly.
 */
package com.elrefen.messenger.conversations.groupchat;

import com.elrefen.messenger.chat.muc.network.ChatInfoApiClient;
import com.elrefen.messenger.chat.muc.network.ChatInfoApiClientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupChatSummaryModule_ProvideChatInfoApiClientFactory implements Factory<ChatInfoApiClient> {
  public GroupChatSummaryModule module;

  public Provider<ChatInfoApiClientImpl> implProvider;

  public static ChatInfoApiClient provideChatInfoApiClient(GroupChatSummaryModule instance, ChatInfoApiClientImpl impl) {
    ChatInfoApiClient result = instance.provideChatInfoApiClient(impl);
    // The module method is not @Nullable, so a null result throws NullPointerException with this
    // message instead of being returned.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public ChatInfoApiClient get() {
    return provideChatInfoApiClient(module, implProvider.get());
  }
}
