/*
 * Gson adapter for ExploreDetailApiResponse that picks the concrete class from the "type" field
 * when reading, and delegates to the concrete class when writing. Each direction recognises only
 * the TV response and throws for anything else.
 */
package com.elrefen.explore.detail.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import javax.inject.Inject

open class ExploreDetailTypeAdapter @Inject constructor() :
    JsonDeserializer<ExploreDetailApiResponse>, JsonSerializer<ExploreDetailApiResponse> {

    /**
     * Serialization is delegated with the concrete class, so the subclass's own fields are
     * written. Any other subclass throws IllegalArgumentException.
     */
    override fun serialize(src: ExploreDetailApiResponse, typeOfSrc: Type,
        context: JsonSerializationContext): JsonElement {
        src.run {
            return when (this) {
                is ExploreTvDetailApiResponse ->
                    context.serialize(src, ExploreTvDetailApiResponse::class.java)
                else -> throw IllegalArgumentException("Unexpected ExploreDetailApiResponse instance")
            }
        }
    }

    override fun deserialize(jsonElement: JsonElement, type: Type,
        context: JsonDeserializationContext): ExploreDetailApiResponse {
        // asJsonObject throws IllegalStateException if the element is not a JSON object.
        jsonElement.asJsonObject.run {
            // For example, {"type":"tv","content":{...}} becomes an ExploreTvDetailApiResponse.
            // {"type":"movie"} throws IllegalArgumentException, and an object without "type"
            // reaches the IllegalStateException below.
            if (has(TYPE_FIELD_NAME)) {
                return get(TYPE_FIELD_NAME).asString.let {
                    when (it) {
                        TV_CONTENT_TYPE_VALUE ->
                            context.deserialize<ExploreDetailApiResponse>(this, ExploreTvDetailApiResponse::class.java)
                        else -> throw IllegalArgumentException("Unexpected detail type: $it")
                    }
                }
            }
        }
        throw IllegalStateException("Missing detail type")
    }

    companion object {
        /**
         * This key must match the JSON key carrying the response type.
         */
        const val TYPE_FIELD_NAME = "type"
        const val TV_CONTENT_TYPE_VALUE = "tv"
    }
}
