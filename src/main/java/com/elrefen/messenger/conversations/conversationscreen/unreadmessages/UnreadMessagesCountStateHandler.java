package com.elrefen.messenger.conversations.conversationscreen.unreadmessages;

import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.provider.ConversationDataProvider;
import javax.inject.Inject;

/**
 * Keeps the count of messages that were unread when the conversation was opened, so the screen can
 * mark them after the conversation has been marked read. Stopping the screen saves the count; the
 * next restore brings it back when the conversation has no newer unread messages.
 */
public class UnreadMessagesCountStateHandler {
  public final UnreadMessagesCountState countState;
  public final ConversationDataProvider conversationDataProvider;

  @Inject
  public UnreadMessagesCountStateHandler(UnreadMessagesCountState countState,
      ConversationDataProvider conversationDataProvider) {
    this.countState = countState;
    this.conversationDataProvider = conversationDataProvider;
  }

  public void restoreUnreadMessages(int unreadCount) {
    countState.setCount(unreadCount > 0 ? unreadCount : countState.getSavedCount());
    countState.setSavedCount(0);
  }

  public void restoreUnreadMessages(ConversationId conversationId) {
    restoreUnreadMessages(conversationDataProvider.findConversation(conversationId)
        .map(Conversation::getUnreadCount).orElse(0));
  }

  public int getUnreadMessagesCount() {
    return countState.getCount();
  }

  public void saveUnreadMessages() {
    countState.setSavedCount(countState.getCount());
  }

  public void clearUnreadMessages() {
    countState.setCount(0);
  }

  /** A new conversation on the screen starts with nothing kept. */
  public void reset() {
    countState.setCount(0);
    countState.setSavedCount(0);
  }

  /** Back from the background: a kept count shows again if it is larger than the current one. */
  public void refresh() {
    countState.setCount(Math.max(countState.getCount(), countState.getSavedCount()));
  }

  /** The screen is gone: nothing is kept. */
  public void discard() {
    reset();
  }
}
