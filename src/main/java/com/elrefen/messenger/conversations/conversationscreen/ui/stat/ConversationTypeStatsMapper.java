package com.elrefen.messenger.conversations.conversationscreen.ui.stat;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.participants.domain.UnknownMsisdnParticipant;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

/**
 * The conversation type and "is an app user" value the analytics events carry, as the chat title
 * bar reports them: support chat, alphanumeric sender, channel or vanilla group, a known or an
 * unknown number, or a conversation with no participant (hidden number).
 */
public final class ConversationTypeStatsMapper {

  private ConversationTypeStatsMapper() {
  }

  public static ConversationsAnalyticsTracker.ConversationType toAnalyticsType(
      ConversationRepresentation representation, ChatParticipant participant) {
    return toAnalyticsTypeFromId(representation.getConversationType().getType(),
        Optional.ofNullable(participant), representation.getGroupType());
  }

  /** The type id is the conversation id prefix (ConversationType.type). */
  public static ConversationsAnalyticsTracker.ConversationType toAnalyticsTypeFromId(
      int conversationTypeId, Optional<? extends ChatParticipant> participant,
      GroupType groupType) {
    if (conversationTypeId == com.elrefen.chat.conversation.ConversationType.SUPPORT_CHAT.getType()) {
      return ConversationsAnalyticsTracker.ConversationType.SUPPORT_CHAT;
    } else if (conversationTypeId
        == com.elrefen.chat.conversation.ConversationType.ALPHANUMERIC.getType()) {
      return ConversationsAnalyticsTracker.ConversationType.ALPHANUMERIC;
    } else if (conversationTypeId == com.elrefen.chat.conversation.ConversationType.GROUP.getType()) {
      return groupType == GroupType.CHANNEL
          ? ConversationsAnalyticsTracker.ConversationType.CHANNEL_GROUP
          : ConversationsAnalyticsTracker.ConversationType.VANILLA_GROUP;
    } else if (!participant.isPresent()) {
      return ConversationsAnalyticsTracker.ConversationType.NON_MSISDN;
    }
    return participant.get() instanceof UnknownMsisdnParticipant
        ? ConversationsAnalyticsTracker.ConversationType.MSISDN_UNKNOWN
        : ConversationsAnalyticsTracker.ConversationType.MSISDN_KNOWN;
  }

  /** An app user is a participant whose main phone is verified (registered in the app). */
  public static ConversationsAnalyticsTracker.ConversationTypeValue toAnalyticsTypeValue(
      ChatParticipant participant) {
    boolean appUser = participant instanceof Participant
        && ((Participant) participant).getMainPhone().map(ParticipantPhone::isVerified)
        .orElse(false);
    return appUser ? ConversationsAnalyticsTracker.ConversationTypeValue.APPUSER
        : ConversationsAnalyticsTracker.ConversationTypeValue.NONAPPUSER;
  }
}
