/*
 * Holds the data for one chat notification. The id, title and pending-intent id go to
 * BaseNotification; this class adds the conversation, sender address, channel, silent flag,
 * participant and message set. Most queries delegate to the message set or the conversation id.
 * The three isExpandable/isSimple checks classify the notification: simple when the sender address
 * is non-null and hidden, multiline when messages are pending, and single-line when getMessage
 * returns a TEXT message.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.xmpp.data.Jid;

public class ChatNotification extends BaseNotification {

  public final boolean silent;
  public final NotificationChannel channel;
  public final Jid jid;
  /**
   * Neither this field nor participant is final. Every message query dereferences this field, so a
   * null message set makes those calls throw.
   */
  public ChatNotificationMessages messages;
  public final ConversationId conversationId;
  public Participant participant;

  public ChatNotification(final Integer id,
      final ConversationId conversationId,
      final Jid jid,
      final String title,
      final int pendingIntentId,
      final boolean isSilent,
      final NotificationChannel channel,
      final Participant participant,
      final ChatNotificationMessages messages) {
    super(id, title, pendingIntentId);
    this.silent = isSilent;
    this.jid = jid;
    this.conversationId = conversationId;
    this.channel = channel;
    this.participant = participant;
    this.messages = messages;
  }

  public Optional<ChatNotificationMessage> getMessageAt(final int index) {
    // The index is not checked here. The Optional is empty only when the stored entry itself is
    // null.
    return Optional.ofNullable(messages.messageList.get(index));
  }

  public Optional<Participant> getParticipant() {
    return Optional.ofNullable(participant);
  }

  public NotificationChannel getChannel() {
    return channel;
  }

  public ConversationId getConversationId() {
    return conversationId;
  }

  public ChatNotificationMessage getMessage() {
    return messages.getMessage();
  }

  public Jid getJid() {
    return jid;
  }

  public ChatNotificationMessages getMessages() {
    return messages;
  }

  public int getMessageCount() {
    return messages.getCount();
  }

  public boolean hasValidJid() {
    // Calls getJid().getBare() with no null check, so a null jid throws here. For that reason
    // isSimpleNotification tests jid != null first.
    return Jid.isHiddenAddress(getJid().getBare());
  }

  public boolean isGroupConversation() {
    return conversationId.isGroup();
  }

  public boolean isSilent() {
    return silent;
  }

  public boolean hasPendingMessages() {
    return messages.hasPendingMessages();
  }

  public boolean hasOverflowMessages() {
    return messages.hasOverflowMessages();
  }

  /** From a hidden sender address: shown plain, without actions (NotificationsObserver). */
  public boolean isSimpleNotification() {
    return jid != null && hasValidJid();
  }

  /** Several messages wait: one line each when expanded. */
  public boolean isExpandableMultiline() {
    return hasPendingMessages();
  }

  /** One text message: its whole text when expanded. */
  public boolean isExpandableSingleLine() {
    return getMessage().getType() == ChatNotificationMessage.Type.TEXT;
  }
}
