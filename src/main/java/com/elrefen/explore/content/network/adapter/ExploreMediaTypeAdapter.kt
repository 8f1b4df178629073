/*
 * Maps media JSON objects to MediaDto subtypes using the "type" field, and writes them back by
 * runtime subtype. Deserialization throws when "type" is absent, returns BumperDto for "bumper"
 * and logs any other value before returning the UnknownMediaDto object.
 */
package com.elrefen.explore.content.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.network.MediaDto
import java.lang.reflect.Type
import javax.inject.Inject

internal class ExploreMediaTypeAdapter @Inject constructor() : JsonDeserializer<MediaDto>,
    JsonSerializer<MediaDto> {

    /**
     * Any MediaDto other than BumperDto is serialized with UnknownMediaDto as the target type.
     */
    override fun serialize(
        src: MediaDto,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = when (src) {
        is MediaDto.BumperDto -> context.serialize(src, MediaDto.BumperDto::class.java)
        else -> context.serialize(src, MediaDto.UnknownMediaDto::class.java)
    }

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): MediaDto {
        // asJsonObject throws IllegalStateException when the element is not a JSON object, such as
        // an array or a primitive.
        val jsonObject = jsonElement.asJsonObject

        if (!jsonObject.has("type")) {
            throw IllegalStateException("Missing media type in media DTO: $jsonObject")
        }

        val dtoType = jsonObject["type"]
        return when (dtoType.asString) {
            "bumper" -> context.deserialize(jsonObject, MediaDto.BumperDto::class.java)
            else -> {
                Logger.error(LOG_TAG, "Unknown media type: ${dtoType.asString}")
                MediaDto.UnknownMediaDto
            }
        }
    }

    private companion object {
        const val LOG_TAG = "ExploreMediaTypeAdapter"
    }
}
