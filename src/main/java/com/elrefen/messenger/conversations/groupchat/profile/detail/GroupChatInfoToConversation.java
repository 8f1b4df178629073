/*
 * Defines an injectable class whose constructor takes a conversation data provider, a time source,
 * participant storage, a participant id factory and two use cases that remove pending messages
 * after read-only or membership changes.
 */
package com.elrefen.messenger.conversations.groupchat.profile.detail;

import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterReadOnlyChangeIfNeeded;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterUserIsMemberChangeIfNeeded;
import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.messenger.util.TimeProvider;

import javax.inject.Inject;

public class GroupChatInfoToConversation {

    /**
     * The injection framework calls this constructor, normally through
     * GroupChatInfoToConversation_Factory, which supplies each argument from its own provider.
     */
    @Inject
    public GroupChatInfoToConversation(ConversationDataProvider provider, TimeProvider timeProvider,
            ParticipantRepository participantRepository, ParticipantIdFactory participantIdFactory,
            RemovePendingMessagesAfterReadOnlyChangeIfNeeded removePendingMessagesAfterReadOnlyChangeIfNeeded,
            RemovePendingMessagesAfterUserIsMemberChangeIfNeeded removePendingMessagesAfterUserIsMemberChangeIfNeeded) {

    }
}
