/*
 * Provides stateless rules that decide whether neighbouring chat messages join one visual run,
 * whether a message starts a run, and whether its author header is visible.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.author;

import static java.util.concurrent.TimeUnit.MINUTES;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageType;

import javax.inject.Inject;

public class GroupedMessageHeaderHelper {

  @Inject public GroupedMessageHeaderHelper() {

  }

  public boolean isGroupedWith(@NonNull ChatMessage chatMessage, @Nullable ChatMessage otherMessage) {
    if (otherMessage == null) {
      return false;
    }
    // Customer-care events never group when they are the other message, and chat events never
    // group on either side. The check is therefore not symmetric in its two arguments.
    if (otherMessage.getMessageType() == ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT) {
      return false;
    }
    if (otherMessage.getMessageType() == ChatMessageType.CHAT_MESSAGE_CHAT_EVENT ||
        chatMessage.getMessageType() == ChatMessageType.CHAT_MESSAGE_CHAT_EVENT) {
      return false;
    }
    Author otherAuthor = otherMessage.getAuthor();
    Author author = chatMessage.getAuthor();
    if (!author.getAuthorId().equals(otherAuthor.getAuthorId())) {
      return false;
    }
    // Messages group only with the same author id and timestamps less than three minutes apart, in
    // either order. For example, 0 and 179999 ms group, but 0 and 180000 ms do not.
    long timeElapsed = Math.abs(chatMessage.getTimestamp() - otherMessage.getTimestamp());
    return timeElapsed < MINUTES.toMillis(3);
  }

  /**
   * The arguments are swapped when passed to isGroupedWith, so the asymmetric event rules apply to
   * chatMessage. A null neighbour always starts a group.
   */
  public boolean isGroupStart(@NonNull ChatMessage chatMessage, @Nullable ChatMessage otherMessage) {
    return otherMessage == null || !isGroupedWith(otherMessage, chatMessage);
  }

  /**
   * Headers are visible only for messages that were not sent by the current user.
   */
  public boolean isVisible(@NonNull ChatMessage chatMessage) {
    return !chatMessage.isFromMe();
  }
}
