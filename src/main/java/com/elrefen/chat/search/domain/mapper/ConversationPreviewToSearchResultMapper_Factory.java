/*
 * Supplies ConversationPreviewToSearchResultMapper instances. The constructor keeps providers for
 * the chat data manager, the participant id factory and the title extractor. Every get() reads all
 * three and builds a fresh mapper, so the argument order must match the mapper's constructor.
 */
package com.elrefen.chat.search.domain.mapper;

import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.participants.ParticipantIdFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPreviewToSearchResultMapper_Factory
        implements Factory<ConversationPreviewToSearchResultMapper> {
    public final Provider<ChatDataManager> chatDataManagerProvider;
    public final Provider<ParticipantIdFactory> participantIdFactoryProvider;
    public final Provider<ConversationTitleExtractor> titleExtractorProvider;

    public ConversationPreviewToSearchResultMapper_Factory(
            Provider<ChatDataManager> chatDataManagerProvider,
            Provider<ParticipantIdFactory> participantIdFactoryProvider,
            Provider<ConversationTitleExtractor> titleExtractorProvider) {
        this.chatDataManagerProvider = chatDataManagerProvider;
        this.participantIdFactoryProvider = participantIdFactoryProvider;
        this.titleExtractorProvider = titleExtractorProvider;
    }

    @Override
    public ConversationPreviewToSearchResultMapper get() {
        // The providers are queried on each call, so the mapper receives whatever instance each
        // Provider hands out at that moment; nothing is cached here.
        return new ConversationPreviewToSearchResultMapper(
                chatDataManagerProvider.get(),
                participantIdFactoryProvider.get(),
                titleExtractorProvider.get());
    }
}
