/*
 * State pairing an AssistantError with an AssistantRequest, with the type string error.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import com.elrefen.assistant.data.model.exceptions.AssistantError

data class ErrorStateData(
    @SerializedName("error") val error: AssistantError,
    @SerializedName("request") val request: AssistantRequest
) : AssistantStateData("error")
