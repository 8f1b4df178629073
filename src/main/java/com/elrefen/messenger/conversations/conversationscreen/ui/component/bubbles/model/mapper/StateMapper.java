/*
 * Derives the delivery-status indicator for a message bubble from its raw delivery state. It uses
 * the grouping helper so that settled states appear only on a run's starting message, and only
 * outside group chats.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper;

import androidx.annotation.Nullable;

import com.elrefen.chat.conversation.ConversationType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author.GroupedMessageHeaderHelper;

import javax.inject.Inject;

public class StateMapper {
  public final GroupedMessageHeaderHelper helper;

  @Inject public StateMapper(GroupedMessageHeaderHelper helper) {
    this.helper = helper;
  }

  public StateMapper.State getState(ConversationType conversationType, ChatMessage chatMessage, @Nullable ChatMessage otherMessage) {
    // Messages not sent by the current user never show a status.
    if (!chatMessage.isFromMe()) {
      return State.NONE;
    }
    int deliveryState = chatMessage.getDeliveryState();
    // Negative delivery states: -1 and -2 are still being sent, -3 failed
    switch (deliveryState) {
      case -2:
      case -1: return State.SENDING;
      case -3: return State.ERROR;
    }
    // Sending and error states return before this check, so they appear on every own message, even
    // in groups or in the middle of a run.
    boolean showState = conversationType != ConversationType.GROUP && helper.isGroupStart(chatMessage, otherMessage);
    if (!showState) {
      return State.NONE;
    }
    switch (deliveryState) {
      case 0: return State.SENT;
      case 1: return State.DELIVERED;
      case 2: return State.READ;
      // Any value other than 0, 1 or 2 maps to NONE, including negative values other than -1, -2
      // and -3.
      default: return State.NONE;
    }
  }

  public enum State {
    NONE, SENDING, SENT, DELIVERED, READ, ERROR, REMOTE_ERROR;

    /**
     * REMOTE_ERROR counts as an error here, although getState never returns it.
     */
    public boolean isError() {
      return this == ERROR || this == REMOTE_ERROR;
    }
  }
}
