/*
 * Dagger module that binds six chat-module interfaces to the core adapters that implement them.
 * Each provider simply returns the injected adapter, so Dagger builds that adapter through its
 * @Inject constructor. None of these providers or adapters carries a scope annotation, so each
 * injection gets a new adapter instance.
 */
package com.elrefen.core.adapter.chat

import com.elrefen.buildconfig.IsDebugEnabled
import com.elrefen.chat.conversation.mapper.GetSupportConversationTitle
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider
import com.elrefen.chat.data.adapter.XmppNotificationReceivedHandler
import com.elrefen.chat.groupcreator.SetChannelGroupAvatar
import com.elrefen.chat.interactor.HasLoggedAccount
import dagger.Module
import dagger.Provides

@Module
class ChatCoreModule {
    @Provides
    fun provideSupportConversationTitle(
        adapter: GetSupportConversationTitleAdapter
    ): GetSupportConversationTitle = adapter

    /**
     * HasLoggedAccount here is the chat module's interface. The adapter bound to it is the one in
     * this chat package, not the classes with the same name in other packages.
     */
    @Provides
    fun provideHasLoggedAccount(
        adapter: HasLoggedAccountAdapter
    ): HasLoggedAccount = adapter

    @Provides
    fun provideIsDebugEnabled(
        adapter: IsDebugEnabledAdapter
    ): IsDebugEnabled = adapter

    @Provides
    fun provideSetChannelGroupAvatar(
        adapter: SetChannelGroupAvatarAdapter
    ): SetChannelGroupAvatar = adapter

    @Provides
    fun provideXmppNotificationReceivedHandler(
        adapter: XmppNotificationReceivedHandlerAdapter
    ): XmppNotificationReceivedHandler = adapter

    @Provides
    fun providePinnedConversationsInfoProvider(
        adapter: PinnedConversationsInfoProviderAdapter
    ): PinnedConversationsInfoProvider = adapter
}
