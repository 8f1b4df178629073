/*
 * Holds a request, its response and the animate and onboarding flags for the state tagged
 * "showing_response", with each field saved under an explicit Gson name.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName

data class ShowingResponseStateData(
    @field:SerializedName("request")
    val request: AssistantRequest,
    @field:SerializedName("response")
    val response: AssistantConversationResponse,
    @field:SerializedName("animate")
    val animate: Boolean,
    @field:SerializedName("isOnboardingResponse")
    val isOnboardingResponse: Boolean
) : AssistantStateData("showing_response")
