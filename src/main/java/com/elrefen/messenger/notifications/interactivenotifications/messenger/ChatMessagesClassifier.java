package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * Counts the messages of a notification by type, for ChatMessageBodyProvider's summary line.
 * Voicemails and missed calls are told apart; every other type counts as a chat message.
 */
public class ChatMessagesClassifier {
  @Inject public ChatMessagesClassifier() { }

  public final Map<ChatNotificationMessage.Type, Integer> counts =
      new EnumMap<>(ChatNotificationMessage.Type.class);

  public void classify(List<ChatNotificationMessage> messages) {
    counts.clear();
    for (ChatNotificationMessage message : messages) {
      Integer count = counts.get(message.getType());
      counts.put(message.getType(), count == null ? 1 : count + 1);
    }
  }

  public boolean hasMixedTypes() {
    return counts.size() > 1;
  }

  /** The one type classified; meaningful only without mixed types (TEXT when nothing was). */
  public ChatNotificationMessage.Type getSingleType() {
    return counts.isEmpty() ? ChatNotificationMessage.Type.TEXT : counts.keySet().iterator().next();
  }

  public int getCount(ChatNotificationMessage.Type type) {
    Integer count = counts.get(type);
    return count == null ? 0 : count;
  }

  public int getVoicemailCount() {
    return getCount(ChatNotificationMessage.Type.VOICEMAIL);
  }

  public int getMissedCallCount() {
    return getCount(ChatNotificationMessage.Type.MISSED_CALL);
  }

  /** Every message that is neither a voicemail nor a missed call. */
  public int getMessageCount() {
    int total = 0;
    for (int count : counts.values()) {
      total += count;
    }
    return total - getVoicemailCount() - getMissedCallCount();
  }
}
