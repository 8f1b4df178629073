/*
 * Turns completed conversation actions into ChatEvent posts on the shared BusQueue, so listeners
 * refresh without knowing which action ran.
 */
package com.elrefen.chat.components.messaging;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.BusQueue;

import javax.inject.Inject;

/**
 * Notifies on the bus: the conversation was modified, and for an update also the conversations
 * list preview.
 */
public class ConversationActionBusNotifier implements ConversationActionNotifier {

  public final BusQueue busQueue;

  @Inject
  public ConversationActionBusNotifier(BusQueue busQueue) {
    this.busQueue = busQueue;
  }

  @Override public void notifyActionCompleted(ConversationId conversationId) {
    busQueue.post(new ChatEvent.ConversationModified(conversationId, false));
  }

  /**
   * An update posts the per-conversation event first, then a PreviewDataModified with no id, since
   * the preview covers the whole list.
   */
  @Override public void notifyConversationUpdated(ConversationId conversationId) {
    busQueue.post(new ChatEvent.ConversationModified(conversationId, false));
    busQueue.post(new ChatEvent.PreviewDataModified());
  }
}
