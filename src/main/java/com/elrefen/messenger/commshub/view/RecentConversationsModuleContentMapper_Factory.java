/*
 * Dagger factory that builds a RecentConversationsModuleContentMapper from the
 * ConversationPreviewPresentationModelMapper provider. Each get() call returns a new mapper, and
 * the provider field must be assigned first or get() throws a NullPointerException.
 */
package com.elrefen.messenger.commshub.view;

import com.elrefen.messenger.conversations.recentsv2.mapper.ConversationPreviewPresentationModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentConversationsModuleContentMapper_Factory implements Factory<RecentConversationsModuleContentMapper> {
    public Provider<ConversationPreviewPresentationModelMapper> conversationPreviewMapperProvider;

    @Override // Provider
    public RecentConversationsModuleContentMapper get() {
        return new RecentConversationsModuleContentMapper(this.conversationPreviewMapperProvider.get());
    }
}
