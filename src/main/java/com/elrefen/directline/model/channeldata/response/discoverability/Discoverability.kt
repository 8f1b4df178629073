package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.annotations.SerializedName
import com.elrefen.directline.model.JsonContent

/**
 * @property greeting Greeting text
 * @property elements Discoverability elements
 */
data class Discoverability(
        @SerializedName("greetings") var greeting: String,
        @SerializedName("elements") var elements: List<Element>
) : JsonContent()
