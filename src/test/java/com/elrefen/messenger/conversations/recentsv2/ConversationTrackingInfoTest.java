/*
 * Checks the static ConversationTrackingInfoProvider.createTrackingInfo, which maps a
 * conversation's numeric type id and optional GroupType to the analytics conversation type and
 * type value. The info helper always passes an empty Optional as the first argument, so every case
 * here runs without a participant.
 */
package com.elrefen.messenger.conversations.recentsv2;

import static org.junit.Assert.assertEquals;

import com.annimon.stream.Optional;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationPreviewTrackingInfo;
import com.elrefen.messenger.conversations.recentsv2.statictics.ConversationTrackingInfoProvider;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationType;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationTypeValue;
import org.junit.Test;

/** The conversation type the conversation actions report, from the id's type and group type. */
public class ConversationTrackingInfoTest {

  @Test
  public void theTypeFollowsTheConversationIdAndTheGroupType() {
    // Type id 1 splits on the group type: CHANNEL gives CHANNEL_GROUP and a null group type gives
    // VANILLA_GROUP. Ids 7 and 9 give the support chat and alphanumeric types with a null group
    // type.
    assertEquals(ConversationType.CHANNEL_GROUP, info(1, GroupType.CHANNEL).getConversationType());
    assertEquals(ConversationType.VANILLA_GROUP, info(1, null).getConversationType());
    assertEquals(ConversationType.SUPPORT_CHAT, info(7, null).getConversationType());
    assertEquals(ConversationType.ALPHANUMERIC, info(9, null).getConversationType());
    // a person's conversation with no participant known: a hidden number
    ConversationPreviewTrackingInfo hidden = info(6, null);
    assertEquals(ConversationType.NON_MSISDN, hidden.getConversationType());
    // Both the type and the type value are read from the same info object, so one call fixes both.
    assertEquals(ConversationTypeValue.NONAPPUSER, hidden.getConversationTypeValue());
  }

  private static ConversationPreviewTrackingInfo info(int typeId, GroupType groupType) {
    return ConversationTrackingInfoProvider.createTrackingInfo(Optional.empty(), typeId, groupType);
  }
}
