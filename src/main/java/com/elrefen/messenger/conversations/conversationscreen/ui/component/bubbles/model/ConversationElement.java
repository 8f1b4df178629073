/*
 * Abstract base for every row in the conversation list. Each subclass constructor fixes its Type,
 * and matches decides whether a newer element stands for the same row.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import androidx.annotation.NonNull;

public abstract class ConversationElement {
  public final Type type;

  public ConversationElement(@NonNull Type type) {
    this.type = type;
  }

  @NonNull public Type getType() {
    return type;
  }

  /**
   * Contract for list updates: true means the new element replaces this row rather than being a
   * different one.
   */
  public abstract boolean matches(ConversationElement newElement);

  public enum Type {
    TEXT,
    CALL,
    PHOTO,
    PHOTO_TEXT,
    PUSH_TO_TALK,
    LOCATION,
    BOT_QUESTION,
    GIF,
    VIDEO,
    VIDEO_CONTENT,
    DOCUMENT,
    MUC,
    SUPPORT_EVENT,
    UNREAD_MARKER,
    DATE,
    GROUP_CREATED_CHAT_EVENT,
    UNKNOWN_CHAT_EVENT
  }
}
