package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName

/**
 * The bot's answer: its text (and the text to read aloud), whether it waits for a reply or ends
 * the conversation, its intent and its components (images, suggested actions, cards).
 */
class AssistantConversationResponse(
        @SerializedName("text") val text: String,
        @SerializedName("speak") val speak: String?,
        @SerializedName("expectReply") val expectReply: Boolean,
        @SerializedName("endConversation") val endConversation: Boolean,
        @SerializedName("intent") val intent: AssistantIntent?,
        @SerializedName("components") val components: List<AssistantResponseComponent>
) : AssistantResponse() {

    override val texts: List<String>
        get() = if (text.isEmpty()) emptyList() else listOf(text)

    val isOnboardingFlow: Boolean
        get() = intent?.name?.startsWith(AssistantIntent.ONBOARDING) == true

    val isOnboardingFarewell: Boolean
        get() = intent?.name == AssistantIntent.ONBOARDING_FAREWELL

    companion object {
        @JvmStatic
        fun empty() = AssistantConversationalResponseBuilder().build()
    }
}
