/*
 * Dagger factory that builds a ChatIconProvider by taking the conversation data provider, avatar
 * view model builder factory and avatar renderer from their providers on each get call.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatIconProvider_Factory implements Factory<ChatIconProvider> {
    public final Provider<AvatarRenderer> avatarRendererProvider;
    public final Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider;
    /**
     * This field holds a Provider even though its name has no Provider suffix. get is called on it
     * like on the other two fields.
     */
    public final Provider<ConversationDataProvider> conversationDataProvider;

    public ChatIconProvider_Factory(Provider<ConversationDataProvider> conversationDataProvider, Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider, Provider<AvatarRenderer> avatarRendererProvider) {
        this.conversationDataProvider = conversationDataProvider;
        this.avatarViewModelBuilderFactoryProvider = avatarViewModelBuilderFactoryProvider;
        this.avatarRendererProvider = avatarRendererProvider;
    }

    @Override
    public ChatIconProvider get() {
        // The argument order is conversation data, then builder factory, then renderer, as
        // ChatIconProvider's constructor expects.
        return new ChatIconProvider(this.conversationDataProvider.get(), this.avatarViewModelBuilderFactoryProvider.get(), this.avatarRendererProvider.get());
    }
}
