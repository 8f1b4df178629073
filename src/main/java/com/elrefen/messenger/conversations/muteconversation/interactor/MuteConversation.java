/*
 * Contract for muting one conversation, recording which screen the request came from.
 */
package com.elrefen.messenger.conversations.muteconversation.interactor;

import com.elrefen.chat.conversation.ConversationId;

public interface MuteConversation {

    void mute(ConversationId conversationId, MuteOrigin origin);

}
