/*
 * Contract for unmuting one conversation, recording which screen the request came from.
 */
package com.elrefen.messenger.conversations.muteconversation.interactor;

import com.elrefen.chat.conversation.ConversationId;

public interface UnmuteConversation {

    void unmute(ConversationId conversationId, MuteOrigin origin);

}
