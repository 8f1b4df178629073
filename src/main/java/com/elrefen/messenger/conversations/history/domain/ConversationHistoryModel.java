/*
 * Holds a list of conversation elements together with a mutable flag that tells whether more
 * elements remain.
 */
package com.elrefen.messenger.conversations.history.domain;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

import java.util.List;

public class ConversationHistoryModel {
  public final List<ConversationElement> elements;
  public boolean hasMore;

  /**
   * The list is stored as given, not copied, and hasMore starts false until a caller uses
   * setHasMore(true).
   */
  public ConversationHistoryModel(List<ConversationElement> elements) {
    this.elements = elements;
    this.hasMore = false;
  }

  public List<ConversationElement> getElements() {
    return elements;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }
}
