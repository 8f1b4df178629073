/*
 * Decides, on the executor, whether a conversation must be updated or is ready to announce.
 * fetchHistory stores the id on this instance and hands the instance itself to the executor, and
 * onComplete then looks the conversation up through the data provider. An unknown or
 * refresh-flagged conversation goes to the chat API. A known, current one is passed to the
 * history-fetched notifier.
 */
package com.elrefen.chat.ioc;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.interactor.HistoryFetchedNotifier;
import com.elrefen.chat.interactor.HistoryFetcher;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;

import javax.inject.Inject;

public class HistoryFetcherInteractor extends Interactor implements HistoryFetcher {

    public final HistoryFetchedNotifier historyFetchedNotifier;
    public final ConversationDataProvider conversationDataProvider;
    public final ChatApi chatApi;
    public final Executor executor;
    /**
     * Set by fetchHistory and read by onComplete on this same instance, so it holds the id from
     * the most recent call.
     */
    public ConversationId conversationId;

    @Inject
    public HistoryFetcherInteractor(HistoryFetchedNotifier historyFetchedNotifier, ConversationDataProvider conversationDataProvider, ChatApi chatApi, Executor executor) {
        this.historyFetchedNotifier = historyFetchedNotifier;
        this.conversationDataProvider = conversationDataProvider;
        this.chatApi = chatApi;
        this.executor = executor;
    }

    @Override
    public void fetchHistory(ConversationId conversationId) {
        this.conversationId = conversationId;
        executor.execute(this);
    }

    @Override
    public void onComplete() {
        // Exactly one branch runs: either the chat API is called or the notifier is, never both.
        if (mustUpdateConversation(conversationId)) {
            updateConversation(conversationId);
        } else {
            historyFetchedNotifier.notifyHistoryFetched(conversationId);
        }
    }

    // Update when the conversation is unknown or flagged for refresh
    private boolean mustUpdateConversation(ConversationId conversationId) {
        Optional<Conversation> conversation = findConversation(conversationId);
        return !conversation.isPresent() || conversation.get().needsRefresh();
    }

    /**
     * Both the check and the update path go through here, so an onComplete that updates queries
     * the provider twice.
     */
    public final Optional<Conversation> findConversation(ConversationId conversationId) {
        return conversationDataProvider.findConversation(conversationId);
    }

    private void updateConversation(ConversationId conversationId) {
        // Looked up again rather than reused from the check, so the branch follows whatever the
        // provider returns at this moment.
        Optional<Conversation> conversation = findConversation(conversationId);

        if (conversation.isPresent()) {
            chatApi.sendTextMessage(conversationId, conversation.get().getLastMessageKey());
        } else {
            chatApi.setSubject(conversationId, null);
        }
    }
}
