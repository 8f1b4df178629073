package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import androidx.recyclerview.widget.DiffUtil;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

import java.util.List;

/**
 * Feeds DiffUtil both lists by position, so neither list may change while the diff runs.
 */
public class ConversationElementsDiffCallback extends DiffUtil.Callback {
  public final List<ConversationElement> oldList;
  public final List<ConversationElement> newList;

  public ConversationElementsDiffCallback(List<ConversationElement> oldList,
      List<ConversationElement> newList) {
    this.oldList = oldList;
    this.newList = newList;
  }

  @Override
  public int getOldListSize() {
    return oldList.size();
  }

  @Override
  public int getNewListSize() {
    return newList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    ConversationElement oldEl = oldList.get(oldItemPosition);
    ConversationElement newEl = newList.get(newItemPosition);
    // Identity uses matches() (a message's id); DiffUtil calls areContentsTheSame only for pairs
    // that pass this.
    return oldEl.matches(newEl);
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    ConversationElement oldEl = oldList.get(oldItemPosition);
    ConversationElement newEl = newList.get(newItemPosition);
    // false here makes DiffUtil report a change at that position, so the item is rebound in place:
    // a message's new copy never equals the old (its header and content have no equals).
    return oldEl.equals(newEl);
  }
}
