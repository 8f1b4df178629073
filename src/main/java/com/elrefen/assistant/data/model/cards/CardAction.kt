package com.elrefen.assistant.data.model.cards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An action of a card; type is the Adaptive Card action type ("Action.OpenUrl", "Action.Submit"). */
open class CardAction(@SerializedName("type") val type: String) : Serializable
