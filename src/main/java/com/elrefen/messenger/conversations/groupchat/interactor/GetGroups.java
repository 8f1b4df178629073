/*
 * Declares lookups of group chat info that answer through promises, covering all groups or only
 * those for a user's Jid or a conversation id, plus one synchronous lookup by Jid.
 */
package com.elrefen.messenger.conversations.groupchat.interactor;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.api.GroupChatInfoDTO;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.deferred.Promise;
import com.elrefen.xmpp.data.Jid;

import java.util.List;

import kotlin.Unit;

public interface GetGroups {

    Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> execute();

    /**
     * Returns the list directly from a cache instead of through a promise, so callers get no
     * failure or progress signal.
     */
    List<GroupChatInfoDTO> getCachedGroupsByJid(Jid user);

    Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getGroupsByJid(Jid user);

    Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> getGroupsByConversationId(ConversationId conversationId);
}
