/*
 * A rich chat message whose content is a single single-choice answer chunk, handed to the parent
 * so that getFirstChunk can return it with its concrete type.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.conversation.Author;
import com.elrefen.messenger.richmedia.RichMediaAnswerSingleChoice;

public class ChatAnswerSingleChoiceMessage extends ChatRichMessage {

    public ChatAnswerSingleChoiceMessage(Author author, boolean isFromMe, String body, RichMediaAnswerSingleChoice singleChoiceChunk,
                                         String xmppTimestamp, String messageId) {
        super(author, isFromMe, body, singleChoiceChunk, xmppTimestamp, messageId);
    }

    @Override
    public RichMediaAnswerSingleChoice getFirstChunk() {
        // The constructor gives the parent only a RichMediaAnswerSingleChoice chunk, and this cast
        // relies on that.
        return (RichMediaAnswerSingleChoice) super.getFirstChunk();
    }
}
