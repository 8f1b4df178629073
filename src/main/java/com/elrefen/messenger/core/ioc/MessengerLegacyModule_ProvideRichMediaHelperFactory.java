/*
 * Supplies a ChatMessageHelper from the module's provideChatMessageHelper, which receives a
 * ChatMessageHelperImpl taken from implProvider on each get() call.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.messenger.chat.helper.ChatMessageHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideRichMediaHelperFactory implements Factory<ChatMessageHelper> {
  public final MessengerLegacyModule module;

  public final Provider<ChatMessageHelperImpl> implProvider;

  public MessengerLegacyModule_ProvideRichMediaHelperFactory(MessengerLegacyModule module, Provider<ChatMessageHelperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Static path for callers that already hold both the module and the impl; a null from
   * provideChatMessageHelper becomes a NullPointerException carrying the message below.
   */
  public static ChatMessageHelper provide(MessengerLegacyModule module, ChatMessageHelperImpl impl) {
    return Preconditions.checkNotNull(
        module.provideChatMessageHelper(impl), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatMessageHelper get() {
    // Each call fetches the impl from implProvider again, so whether instances are shared is
    // decided by that provider, not here.
    return provide(module, implProvider.get());
  }
}
