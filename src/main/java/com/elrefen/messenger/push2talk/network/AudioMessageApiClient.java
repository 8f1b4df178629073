/*
 * Declares the call that marks one audio message in a conversation as listened, returning a
 * promise.
 */
package com.elrefen.messenger.push2talk.network;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface AudioMessageApiClient {
    Promise<Void, Void, Void> markAsListened(ConversationId conversationId, String feature, String messageKey);
}
