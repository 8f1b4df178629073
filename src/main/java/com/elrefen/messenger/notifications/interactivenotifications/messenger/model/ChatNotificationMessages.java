package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

import java.util.List;

/**
 * The parsed messages of one chat notification, oldest first.
 */
public class ChatNotificationMessages {

  /**
   * Notification bodies list at most this many lines (ChatMessageBodyProvider.getMessageLines).
   */
  private static final int MAX_LINES = 6;

  public final List<ChatNotificationMessage> messageList;

  public ChatNotificationMessages(List<ChatNotificationMessage> messageList) {
    this.messageList = messageList;
  }

  /**
   * The newest message.
   */
  public ChatNotificationMessage getMessage() {
    return messageList.get(messageList.size() - 1);
  }

  public int getCount() {
    return messageList.size();
  }

  /**
   * True when more than one message waits in the notification.
   */
  public boolean hasPendingMessages() {
    return messageList.size() > 1;
  }

  /**
   * True when there are more messages than lines shown.
   */
  public boolean hasOverflowMessages() {
    return messageList.size() > MAX_LINES;
  }

  public List<ChatNotificationMessage> asList() {
    return messageList;
  }
}
