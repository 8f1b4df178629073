/*
 * Runs a group action through an executor: leaveGroup stores the conversation id in a field and
 * hands this interactor to the executor, and onComplete reads that field to call the group
 * messaging API.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.LeaveGroup;

import javax.inject.Inject;

public class LeaveGroupInteractor extends Interactor implements LeaveGroup {

    public final Executor executor;
    public final GroupConversationMessagingApi groupConversationMessagingApi;
    public ConversationId conversationId;

    @Inject
    public LeaveGroupInteractor(Executor executor, GroupConversationMessagingApi groupConversationMessagingApi) {
        this.executor = executor;
        this.groupConversationMessagingApi = groupConversationMessagingApi;
    }

    @Override
    public void leaveGroup(ConversationId conversationId) {
        // The id must be stored before execute, because onComplete reads the field rather than
        // receiving the id, and a second call overwrites it.
        this.conversationId = conversationId;
        executor.execute(this);
    }

    @Override
    public void onComplete() {
        groupConversationMessagingApi.muteGroup(conversationId);
    }
}
