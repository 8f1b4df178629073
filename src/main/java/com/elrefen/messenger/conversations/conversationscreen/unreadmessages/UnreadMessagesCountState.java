package com.elrefen.messenger.conversations.conversationscreen.unreadmessages;

/**
 * The unread count the open chat screen shows (its divider), and the one kept while the screen is
 * stopped.
 */
public class UnreadMessagesCountState {
  private int count;
  private int savedCount;

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public int getSavedCount() {
    return savedCount;
  }

  public void setSavedCount(int savedCount) {
    this.savedCount = savedCount;
  }
}
