/*
 * Dagger factory exposing ChatModule.provideGroupConversationMessagingApi as a Provider: get()
 * resolves the decorator provider, passes the result to the module and returns it as
 * GroupConversationMessagingApi.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.ForceLoginElrefenChatDecorator;
import com.elrefen.chat.facade.GroupConversationMessagingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideGroupConversationMessagingApiFactory implements Factory<GroupConversationMessagingApi> {
  public final ChatModule module;
  public final Provider<ForceLoginElrefenChatDecorator> forceLoginElrefenChatDecoratorProvider;

  public ChatModule_ProvideGroupConversationMessagingApiFactory(
      ChatModule module,
      Provider<ForceLoginElrefenChatDecorator> forceLoginElrefenChatDecoratorProvider) {
    this.module = module;
    this.forceLoginElrefenChatDecoratorProvider = forceLoginElrefenChatDecoratorProvider;
  }

  @Override
  public GroupConversationMessagingApi get() {
    // The module method returns its argument, so this object is exactly what the decorator
    // provider handed out; a null would raise NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGroupConversationMessagingApi(forceLoginElrefenChatDecoratorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
