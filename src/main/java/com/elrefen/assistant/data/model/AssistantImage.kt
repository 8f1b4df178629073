/*
 * Wraps one image URL that Gson reads from "url"; it is Serializable.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssistantImage(@SerializedName("url") val url: String) : Serializable
