package com.elrefen.directline.api

import com.annimon.stream.Optional
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

/**
 * HTTP settings of the Direct Line client: the service's base path (the given one, else the
 * Direct Line service), the HTTP client and the JSON reader.
 */
class ApiClient(basePath: Optional<String>) {

    val basePath: String = basePath.orElse(DEFAULT_BASE_PATH).trimEnd('/')

    val httpClient: OkHttpClient = OkHttpClient()

    val gson: Gson = GsonBuilder()
            .registerTypeAdapter(AdaptiveCardElement::class.java, AdaptiveCardElement.Deserializer())
            .create()

    companion object {
        const val DEFAULT_BASE_PATH = "https://directline.botframework.com/v3/directline"
    }
}
