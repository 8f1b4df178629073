/*
 * Wraps a CustomerCareConversation for the base representation and always reports it as not
 * individual.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.ChatCore;

public class CustomerCareConversationRepresentation extends ConversationRepresentation {


    public CustomerCareConversationRepresentation(CustomerCareConversation conversation, ChatCore coreComponent, ElrefenChat chat) {
        super(conversation, coreComponent, chat);
    }

    @Override
    public boolean isIndividual() {
        return false;
    }
}
