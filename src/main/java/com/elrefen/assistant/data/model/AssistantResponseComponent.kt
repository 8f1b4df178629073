package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A part of the bot's answer shown below its text. */
open class AssistantResponseComponent(@SerializedName("componentType") val type: ComponentType) : Serializable {
    enum class ComponentType {
        IMAGE, ACTIONS, COMPOSITE_CARD
    }
}
