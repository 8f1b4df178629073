package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The intent the bot recognised in the request. */
data class AssistantIntent(@SerializedName("name") val name: String) : Serializable {
    companion object {
        const val ONBOARDING = "onboarding"
        const val ONBOARDING_FAREWELL = "onboarding_farewell"
    }
}
