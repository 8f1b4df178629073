/*
 * Supplies the GetSupportConversationTitle binding. get() resolves a title adapter from its
 * provider and passes it, with the stored ChatCoreModule, to the static provide method. That
 * method delegates to the module and throws if the module yields null.
 */
package com.elrefen.core.adapter.chat;

import com.elrefen.chat.conversation.mapper.GetSupportConversationTitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatCoreModule_ProvideGetSupportConversationTitleFactory
    implements Factory<GetSupportConversationTitle> {
  public final ChatCoreModule module;

  public final Provider<GetSupportConversationTitleAdapter> adapterProvider;

  public ChatCoreModule_ProvideGetSupportConversationTitleFactory(
      ChatCoreModule module, Provider<GetSupportConversationTitleAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GetSupportConversationTitle get() {
    // The adapter is resolved per call, so each lookup goes back to the provider.
    return provideGetSupportConversationTitle(module, adapterProvider.get());
  }

  /**
   * Being static, this gives the checked result without a factory instance. A null from the module
   * raises NullPointerException carrying the fixed message.
   */
  public static GetSupportConversationTitle provideGetSupportConversationTitle(
      ChatCoreModule instance, GetSupportConversationTitleAdapter adapter) {
    return Preconditions.checkNotNull(
        instance.provideSupportConversationTitle(adapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
