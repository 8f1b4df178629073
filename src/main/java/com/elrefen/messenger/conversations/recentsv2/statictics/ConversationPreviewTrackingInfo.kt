/*
 * Holds the two analytics values, conversation type and type value, that describe a conversation
 * preview for tracking.
 */
package com.elrefen.messenger.conversations.recentsv2.statictics

import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

data class ConversationPreviewTrackingInfo(
    val conversationType: ConversationsAnalyticsTracker.ConversationType,
    val conversationTypeValue: ConversationsAnalyticsTracker.ConversationTypeValue,
)
