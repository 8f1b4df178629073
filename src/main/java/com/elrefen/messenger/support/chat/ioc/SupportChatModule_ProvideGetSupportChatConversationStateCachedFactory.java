/*
 * Exposes the cached conversation-state implementation as a GetSupportChatConversationStateSync by
 * routing it through the module's provides method. get() resolves the implementation and delegates
 * to the static helper, which can also be called directly with an explicit module instance.
 */
package com.elrefen.messenger.support.chat.ioc;

import com.elrefen.support.chat.domain.GetSupportChatConversationStateCachedImpl;
import com.elrefen.support.chat.domain.GetSupportChatConversationStateSync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportChatModule_ProvideGetSupportChatConversationStateCachedFactory implements Factory<GetSupportChatConversationStateSync> {
    public SupportChatModule module;
    public Provider<GetSupportChatConversationStateCachedImpl> implProvider;

    @Override
    public GetSupportChatConversationStateSync get() {
        return provideGetSupportChatConversationStateCached(module, implProvider.get());
    }

    public static GetSupportChatConversationStateSync provideGetSupportChatConversationStateCached(SupportChatModule instance, GetSupportChatConversationStateCachedImpl impl) {
        // If the module method returns null, this throws a NullPointerException carrying the
        // message instead of handing null on to the consumer.
        return Preconditions.checkNotNull(instance.provideGetSupportChatConversationStateCached(impl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
