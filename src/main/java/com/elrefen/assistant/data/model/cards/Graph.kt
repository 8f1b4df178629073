/*
 * Sealed base for chart models; each subtype fixes its GraphType, which Gson reads and writes
 * under the "type" key.
 */
package com.elrefen.assistant.data.model.cards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

sealed class Graph(
    @SerializedName("type")
    val type: GraphType
) : Serializable {

    companion object
}
