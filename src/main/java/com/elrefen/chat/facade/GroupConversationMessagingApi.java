/*
 * Asynchronous operations on one group conversation: sending a message, and archiving, muting or
 * leaving the group. Each returns a Promise typed Void for its result and progress and Throwable
 * for failure.
 */
package com.elrefen.chat.facade;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface GroupConversationMessagingApi {
    Promise<Void, Throwable, Void> sendGroupMessage(ConversationId conversationId, String body, String type, String metadata, boolean request);

    Promise<Void, Throwable, Void> archiveGroup(ConversationId conversationId);

    Promise<Void, Throwable, Void> muteGroup(ConversationId conversationId);

    Promise<Void, Throwable, Void> leaveGroup(ConversationId conversationId);

}
