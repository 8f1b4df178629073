/*
 * Immutable engagement record for one conversation, holding interacted video identifiers plus tap
 * and dismiss counters; defaults give an all-empty record.
 */
package com.elrefen.chat.mediacontentengagement.storage

import com.google.gson.annotations.SerializedName

data class MediaContentEngagementInteractionDO(
        @SerializedName("interactedVideos") val interactedVideos: Set<String> = emptySet(),
        @SerializedName("videoTapCount") val videoTapCount: Int = 0,
        @SerializedName("dismissCardCount") val dismissCardCount: Int = 0
)
