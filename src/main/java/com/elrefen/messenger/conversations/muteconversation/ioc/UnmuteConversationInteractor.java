/*
 * Unmutes a conversation in the same way the mute interactor mutes one: the id is stored in a
 * field, the instance is handed to the executor, and the tap is reported to the tracker that
 * matches the origin. onComplete() later reads that stored id and archives the conversation
 * through the chat API.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.conversations.muteconversation.interactor.UnmuteConversation;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;

import javax.inject.Inject;

public class UnmuteConversationInteractor extends Interactor implements UnmuteConversation {

    public final ChatApi chatApi;
    public final ConversationsAnalyticsTracker conversationsTracker;
    public final ChatAnalyticsTracker chatTracker;
    public final GroupsAnalyticsTracker groupsTracker;
    /**
     * Written by unmute() and read by onComplete(); overlapping unmute() calls on one instance
     * share it, so the later id wins.
     */
    public ConversationId conversationId;
    public final Executor executor;

    @Inject
    public UnmuteConversationInteractor(Executor executor,
                                 ChatApi chatApi,
                                 ConversationsAnalyticsTracker conversationsTracker,
                                 GroupsAnalyticsTracker groupsTracker,
                                 ChatAnalyticsTracker chatTracker) {
        this.chatApi = chatApi;
        this.executor = executor;
        this.conversationsTracker = conversationsTracker;
        this.groupsTracker = groupsTracker;
        this.chatTracker = chatTracker;
    }

    @Override
    public void unmute(ConversationId conversationId, MuteOrigin origin) {
        if (conversationId == null) {
            throw new IllegalArgumentException(
                    "conversationId field cannot be null.");
        }
        // Set before execute() so the executed work has the id it needs.
        this.conversationId = conversationId;
        executor.execute(this);
        // Analytics runs after execute(), so a null origin throws here after the work has been
        // handed off, and any other origin records nothing.
        if (origin.equals(MuteOrigin.RECENTS)) {
            conversationsTracker.trackUnmuteTap();
        } else if (origin.equals(MuteOrigin.GROUP_PROFILE)) {
            groupsTracker.trackUnmute();
        } else if (origin.equals(MuteOrigin.CONVERSATION)) {
            chatTracker.trackTapUnmuteGroup();
        }
    }

    @Override
    public void onComplete() {
        chatApi.archiveConversation(conversationId);
    }
}
