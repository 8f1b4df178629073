/*
 * Base request sent to the assistant, serialized by Gson under the given names. Subclasses fix the
 * type and pass false for isVoice.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class AssistantRequest(
    @SerializedName("request") val request: String,
    @SerializedName("type") val type: Type,
    @SerializedName("is_voice") val isVoice: Boolean
) : Serializable {

    companion object {
        /**
         * Empty, non-voice request of type MESSAGE.
         */
        fun createDefault() = AssistantRequest("", Type.MESSAGE, false)
    }

    enum class Type {
        IMBACK,
        POSTBACK,
        OPENURL,
        MESSAGE,
        INTERNALREQUEST,
        ALFRED,
        NOTIFICATION
    }
}
