/*
 * State for the start of a conversation, holding the user name and whether opening mode is on.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName

data class ConversationInitialStateData(
    @SerializedName("userName") val userName: String,
    @SerializedName("isOpeningMode") val isOpeningMode: Boolean
) : AssistantStateData("conversation_initial")
