/*
 * Implements JoinGroup by forwarding the conversation id to the group messaging API and returning
 * the promise it produces, with no executor involved.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.groupchat.profile.interactor.JoinGroup;

import javax.inject.Inject;

public class JoinGroupInteractor implements JoinGroup {

    public GroupConversationMessagingApi groupConversationMessagingApi;

    @Inject
    public JoinGroupInteractor(GroupConversationMessagingApi groupConversationMessagingApi) {
        this.groupConversationMessagingApi = groupConversationMessagingApi;
    }

    @Override
    public Promise<Void, Throwable, Void> joinGroup(ConversationId conversationId) {
        // The API's own promise is returned unchanged, so callers see its success and failure
        // directly.
        return groupConversationMessagingApi.archiveGroup(conversationId);
    }
}
