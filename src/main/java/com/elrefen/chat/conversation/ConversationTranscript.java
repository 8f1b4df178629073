/*
 * Holds the sorted message list and a cached unread count for one conversation. Each rebuild
 * merges the messages copied from the conversation with a supplied list and sorts them with
 * ChatMessageComparator. The unread count is read from the conversation's pending count only when
 * refreshUnreadCount is called.
 */
package com.elrefen.chat.conversation;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageComparator;
import com.elrefen.chat.util.ChatMessageCollection;

import java.util.ArrayList;
import java.util.List;

public class ConversationTranscript {
  public final Conversation conversation;
  public final ChatMessageCollection messages = new ChatMessageCollection();
  public int unreadCount = 0;

  public ConversationTranscript(Conversation conversation) {
    this.conversation = conversation;
    // With an empty list, the transcript starts out holding only the conversation's own copied
    // messages.
    replaceMessages(new ArrayList<ChatMessage>());
  }

  public ChatMessage getMessage(int index) {
    return messages.get(index);
  }

  public int getUnreadCount() {
    return unreadCount;
  }

  public void refreshUnreadCount() {
    // getUnreadCount does not recompute, so the value stays stale until this method runs again.
    this.unreadCount = conversation.getPendingCount();
  }

  public int getMessageCount() {
    return messages.size();
  }

  public void setMessages(List<ChatMessage> sentMessages) {
    replaceMessages(sentMessages);
  }

  public final void replaceMessages(@NonNull List<ChatMessage> sentMessages) {
    // Clearing first makes every call a full rebuild, so messages passed in an earlier call are
    // dropped rather than kept.
    messages.clear();
    final List<ChatMessage> pendingMessages = conversation.copyMessages();
    List<ChatMessage> combinedMessages =
        Stream.concat(pendingMessages.iterator(), sentMessages.iterator())
            .sorted(new ChatMessageComparator())
            .collect(Collectors.<ChatMessage>toList());
    messages.addAll(combinedMessages);
  }
}
