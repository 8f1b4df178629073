/*
 * Builds a single-use action that mutes or unmutes one conversation, choosing the direction from a
 * muted flag captured when the command is built. Either constructor stores the two interactors,
 * the connection monitor, the feedback provider, the origin and the id. execute() checks
 * connectivity first and, only when connected, calls exactly one of the interactors with the
 * stored id and origin. The fields are final, so a command keeps the state it had when it was
 * created.
 */
package com.elrefen.messenger.conversations.muteconversation.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteConversation;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.conversations.muteconversation.interactor.UnmuteConversation;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

public class MuteConversationActionCommand implements ActionCommand {

    public final MuteConversation muteConversation;
    public final UnmuteConversation unmuteConversation;
    public final ConnectionMonitor connectionMonitor;
    public final FeedbackProvider feedbackProvider;

    public final MuteOrigin origin;
    /**
     * A value of true makes execute() unmute the conversation; false makes it mute.
     */
    public final boolean muted;
    public final ConversationId conversationId;

    public MuteConversationActionCommand(MuteConversation muteConversation,
                                  UnmuteConversation unmuteConversation,
                                  ConversationRepresentation conversationRepresentation,
                                  MuteOrigin origin,
                                  ConnectionMonitor connectionMonitor,
                                  FeedbackProvider feedbackProvider) {
        this.muteConversation = muteConversation;
        this.unmuteConversation = unmuteConversation;
        this.origin = origin;
        this.connectionMonitor = connectionMonitor;
        this.feedbackProvider = feedbackProvider;
        // The flag is read once here and stored by value, so later changes to the representation
        // are not seen by this command.
        this.muted = conversationRepresentation.isNew();
        this.conversationId = conversationRepresentation.getConversationId();
    }

    public MuteConversationActionCommand(MuteConversation muteConversation,
                                  UnmuteConversation unmuteConversation,
                                  MuteOrigin origin,
                                  ConnectionMonitor connectionMonitor,
                                  FeedbackProvider feedbackProvider,
                                  ConversationId conversationId,
                                  boolean muted) {
        this.muteConversation = muteConversation;
        this.unmuteConversation = unmuteConversation;
        this.origin = origin;
        this.muted = muted;
        this.connectionMonitor = connectionMonitor;
        this.feedbackProvider = feedbackProvider;
        this.conversationId = conversationId;
    }

    @Override
    public void execute() {
        // With no connection, an alert with a single OK button is shown and neither interactor is
        // called, so the mute state stays as it was.
        if (!connectionMonitor.isConnected()) {
            feedbackProvider.alertDialog(R.string.group_info_no_connection_muting_unmuting)
                    .setPositiveButton(R.string.dialog_generic_option_ok, (dialog, id) -> {
                        //Non actionable button
                    })
                    .show();
            return;
        }

        // Example: muted true with origin RECENTS calls unmute(conversationId, RECENTS); muted
        // false calls mute with the same two arguments.
        if (muted) {
            unmuteConversation.unmute(conversationId, origin);
        } else {
            muteConversation.mute(conversationId, origin);
        }
    }
}
