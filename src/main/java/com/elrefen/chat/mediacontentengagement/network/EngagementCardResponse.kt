/*
 * Parsed engagement-card reply; card is null when missing or of unknown type.
 */
package com.elrefen.chat.mediacontentengagement.network

import com.elrefen.chat.mediacontentengagement.storage.EngagementCardDO

data class EngagementCardResponse(
    val shouldShowCard: Boolean,
    val card: EngagementCardDO?
)
