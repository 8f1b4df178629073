/*
 * Implements CloseConversation as an Interactor. closeConversations stores the ids and callback
 * and hands this object to the Executor. onComplete later passes the stored ids to
 * ConversationCloser and wraps the caller's callback so that it is posted through MainThread
 * rather than run on the closer's thread.
 */
package com.elrefen.messenger.conversations.closeconversation.ioc;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.conversations.closeconversation.ConversationCloser;
import com.elrefen.messenger.conversations.closeconversation.interactor.CloseConversation;

import java.util.Collection;

import javax.inject.Inject;

public class CloseConversationInteractor extends Interactor implements CloseConversation {

    public final Executor executor;
    public final MainThread mainThread;
    public final ConversationCloser conversationCloser;
    /**
     * Shared between closeConversations and onComplete. Each call overwrites both fields, so a
     * second request made before onComplete reads them replaces the first.
     */
    public Collection<ConversationId> conversationIds;
    public Callback callback;

    @Inject
    public CloseConversationInteractor(Executor executor, MainThread mainThread,
            ConversationCloser conversationCloser) {
        this.executor = executor;
        this.mainThread = mainThread;
        this.conversationCloser = conversationCloser;
    }

    @Override
    public void closeConversations(Collection<ConversationId> conversationIds, Callback callback) {
        // Both fields are set before execute so that they are in place for whichever thread runs
        // the work.
        this.conversationIds = conversationIds;
        this.callback = callback;
        executor.execute(this);
    }

    @Override
    public void onComplete() {
        conversationCloser.closeConversations(conversationIds,
                () -> mainThread.post(() -> callback.onComplete()));
    }
}
