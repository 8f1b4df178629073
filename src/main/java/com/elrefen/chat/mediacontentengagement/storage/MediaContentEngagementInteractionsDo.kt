/*
 * Map from conversation id to engagement record, serialized under "interactions" and saved whole
 * by the storage class.
 */
package com.elrefen.chat.mediacontentengagement.storage

import com.google.gson.annotations.SerializedName

data class MediaContentEngagementInteractionsDo(
        @SerializedName("interactions") val interactions: MutableMap<String, MediaContentEngagementInteractionDO> = mutableMapOf()
) {
    /**
     * Overwrites any existing entry for the same conversation id.
     */
    fun putInteraction(conversationId: String, interaction: MediaContentEngagementInteractionDO) {
        interactions[conversationId] = interaction
    }

    companion object
}
