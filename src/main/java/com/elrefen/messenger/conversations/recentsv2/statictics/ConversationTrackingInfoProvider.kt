/*
 * Builds a ConversationPreviewTrackingInfo from a participant, a conversation type id and an
 * optional group type by handing them to ConversationTypeStatsMapper, and both overloads end in
 * the same three-argument path.
 */
package com.elrefen.messenger.conversations.recentsv2.statictics

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationTypeStatsMapper

object ConversationTrackingInfoProvider {

    /**
     * Overload for callers that have no group type; it passes null as the group type.
     */
    @JvmStatic
    fun createTrackingInfo(
        participant: Optional<ChatParticipant>,
        conversationTypeId: Int,
    ): ConversationPreviewTrackingInfo = createTrackingInfo(participant, conversationTypeId, null)

    @JvmStatic
    fun createTrackingInfo(
        participant: Optional<ChatParticipant>,
        conversationTypeId: Int,
        groupType: GroupType?,
    ): ConversationPreviewTrackingInfo {
        // The type mapping gets the whole Optional, while the value mapping gets the participant
        // or null when the Optional is empty.
        return ConversationPreviewTrackingInfo(
            ConversationTypeStatsMapper.toAnalyticsTypeFromId(conversationTypeId, participant, groupType),
            ConversationTypeStatsMapper.toAnalyticsTypeValue(participant.orElse(null)),
        )
    }
}
