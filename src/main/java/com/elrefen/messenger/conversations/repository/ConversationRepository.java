/*
 * An injectable class whose constructor receives four dependencies and stores none of them, so its
 * instances carry no state.
 */
package com.elrefen.messenger.conversations.repository;

import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import javax.inject.Inject;

public class ConversationRepository {

    /**
     * ConversationRepository_Factory calls this on each get().
     */
    @Inject
    public ConversationRepository(
            ConversationDataProvider conversationDataProvider,
            GroupConversationRepository groupConversationRepository,
            DeferredFactory deferredFactory,
            JobDispatcher jobDispatcher) {

    }
}
