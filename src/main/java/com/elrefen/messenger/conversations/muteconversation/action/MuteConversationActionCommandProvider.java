/*
 * Holds the collaborators that a MuteConversationActionCommand needs, injected once, and hands
 * them to each new command so callers supply only the conversation details and the origin. The two
 * factory methods differ only in where the id and muted flag come from: a
 * ConversationRepresentation, or an explicit id and flag.
 */
package com.elrefen.messenger.conversations.muteconversation.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.conversations.muteconversation.interactor.UnmuteConversation;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;

public class MuteConversationActionCommandProvider {

    public final MuteConversation muteConversation;
    public final UnmuteConversation unmuteConversation;
    public final ConnectionMonitor connectionMonitor;
    public final FeedbackProvider feedbackProvider;

    @Inject
    public MuteConversationActionCommandProvider(MuteConversation muteConversation,
                                          UnmuteConversation unmuteConversation,
                                          ConnectionMonitor connectionMonitor,
                                          FeedbackProvider feedbackProvider) {
        this.muteConversation = muteConversation;
        this.unmuteConversation = unmuteConversation;
        this.connectionMonitor = connectionMonitor;
        this.feedbackProvider = feedbackProvider;
    }

    /**
     * Reads the id and muted flag from the representation through the command's first constructor;
     * each call yields a new command.
     */
    public MuteConversationActionCommand createCommand(ConversationRepresentation conversationRepresentation,
                                                       MuteOrigin origin) {
        return new MuteConversationActionCommand(muteConversation, unmuteConversation,
                conversationRepresentation, origin, connectionMonitor, feedbackProvider);
    }

    /**
     * For callers that already know the id and the current mute state; muted true makes the
     * command unmute, and false makes it mute.
     */
    public MuteConversationActionCommand createCommandForConversation(ConversationId conversationId,
                                                         boolean muted,
                                                         MuteOrigin origin) {
        return new MuteConversationActionCommand(muteConversation, unmuteConversation,
                origin, connectionMonitor, feedbackProvider, conversationId, muted);
    }
}
