/*
 * Dagger factory that builds a PinnedConversationsModuleContentMapper around a
 * ConversationPreviewPresentationModelMapper taken from the injected provider on each get() call;
 * it is wired the same way as the recent-conversations factory.
 */
package com.elrefen.messenger.commshub.view;

import com.elrefen.messenger.conversations.recentsv2.mapper.ConversationPreviewPresentationModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinnedConversationsModuleContentMapper_Factory implements Factory<PinnedConversationsModuleContentMapper> {
    public Provider<ConversationPreviewPresentationModelMapper> conversationPreviewMapperProvider;

    @Override // Provider
    public PinnedConversationsModuleContentMapper get() {
        return new PinnedConversationsModuleContentMapper(this.conversationPreviewMapperProvider.get());
    }
}
