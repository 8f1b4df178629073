/*
 * Builds the ConversationRepresentation subclass that fits a Conversation, passing each the
 * ChatCore and ElrefenChat held by the factory.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.ChatCore;

import javax.inject.Inject;

public class ConversationRepresentationFactory {

    public final ChatCore chatCore;
    public final ElrefenChat elrefenChat;

    @Inject
    public ConversationRepresentationFactory(ChatCore chatCore, ElrefenChat elrefenChat) {
        this.chatCore = chatCore;
        this.elrefenChat = elrefenChat;
    }

    public ConversationRepresentation createRepresentation(final Conversation
        conversation) {
        // Null is rejected up front with a clear message instead of failing inside the switch.
        if (conversation == null) {
            throw new IllegalArgumentException("Attempting to create a representation with a null conversation!");
        }
        final ConversationRepresentation representation;
        // The int from getConversationType() picks the subclass: 2 gives
        // GroupConversationRepresentation and 6 gives CustomerCareConversationRepresentation. The
        // matching cast needs that code to agree with the object's class.
        switch (conversation.getConversationType()) {
            case 2:
                representation = new GroupConversationRepresentation((GroupConversation)
                        conversation, this.chatCore, this.elrefenChat);
                break;
            case 6:
                representation = new CustomerCareConversationRepresentation(
                        (CustomerCareConversation)conversation, this.chatCore, this.elrefenChat);
                break;
            default:
                // Any other code, for example 1, throws with the code in the message.
                throw new IllegalArgumentException("Provided an unknown or invalid type of conversation!: " + conversation.getConversationType());
        }

        return representation;
    }
}
