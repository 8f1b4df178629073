/*
 * Declares the operation that reports an audio message as listened, returning a promise that
 * finishes without a value.
 */
package com.elrefen.messenger.push2talk.interactor;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface MarkAudioMessageAsListened {

  Promise<Void, Void, Void> markAsListened(
    ConversationId conversationId,
    String remoteMessageId,
    String userId
  );
}
