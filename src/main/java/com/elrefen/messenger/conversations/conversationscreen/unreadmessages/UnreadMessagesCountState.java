package com.elrefen.messenger.conversations.conversationscreen.unreadmessages;

import javax.inject.Inject;

/**
 * The unread count the open chat screen shows (its divider), and the one kept while the screen is
 * stopped.
 */
public class UnreadMessagesCountState {
  @Inject public UnreadMessagesCountState() { }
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
