/*
 * Reply to the latest-activity call: a problems flag, unread counts keyed by string, and the
 * conversations that have updates; each defaults to false or an empty collection.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

internal class ConversationsLatestActivityResponse {
    @SerializedName("problems")
    val isServerHavingProblems = false
    @SerializedName("activeConversationsUnreadCounts")
    val activeConversationsUnreadCounts: Map<String, Int> = HashMap()
    @SerializedName("conversationsWithUpdates")
    val conversationsWithUpdates: List<ConversationDTO> = ArrayList()
}
