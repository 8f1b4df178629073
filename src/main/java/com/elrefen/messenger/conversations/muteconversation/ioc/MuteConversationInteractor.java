/*
 * Mutes a conversation by handing itself to an executor and then reporting the tap to the
 * analytics tracker that matches the request's origin. The id passed to mute() is kept in a field
 * so that onComplete() can use it later, which ties each run to the most recent mute() call on
 * this instance.
 */
package com.elrefen.messenger.conversations.muteconversation.ioc;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.GroupsAnalyticsTracker;

import javax.inject.Inject;

public class MuteConversationInteractor extends Interactor implements MuteConversation {

    public final ChatApi chatApi;
    /**
     * Shared between mute() and onComplete(); a second mute() call before the first run completes
     * replaces the id that onComplete() will read.
     */
    public ConversationId conversationId;
    public final Executor executor;
    public final ConversationsAnalyticsTracker conversationsTracker;
    public final GroupsAnalyticsTracker groupsTracker;
    public final ChatAnalyticsTracker chatTracker;

    @Inject
    public MuteConversationInteractor(Executor executor,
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
    public void mute(ConversationId conversationId, MuteOrigin origin) {
        if (conversationId == null) {
            throw new IllegalArgumentException(
                    "conversationId field cannot be null.");
        }
        // Stored before execute() so the executed work already sees this id.
        this.conversationId = conversationId;
        executor.execute(this);
        // Analytics runs after execute(), so a null origin throws here after the work has been
        // handed off, and an origin other than these three records no event.
        if (origin.equals(MuteOrigin.RECENTS)) {
            conversationsTracker.trackMuteTap();
        } else if (origin.equals(MuteOrigin.GROUP_PROFILE)) {
            groupsTracker.trackMute();
        } else if (origin.equals(MuteOrigin.CONVERSATION)) {
            chatTracker.trackTapMuteGroup();
        }
    }

    @Override
    public void onComplete() {
        chatApi.setReadTimestamp(conversationId, 0L);
    }
}
