package com.elrefen.messenger.support.chat.ioc;

import com.elrefen.support.chat.domain.GetSupportChatConversationStateCachedImpl;
import com.elrefen.support.chat.domain.GetSupportChatConversationStateSync;

import dagger.Module;
import dagger.Provides;

/** Binds the support chat use cases of the application graph to their implementations. */
@Module
public class SupportChatModule {

  /** The synchronous conversation state is read from the support chat repository's cache. */
  @Provides
  public GetSupportChatConversationStateSync provideGetSupportChatConversationStateCached(
      GetSupportChatConversationStateCachedImpl impl) {
    return impl;
  }
}
