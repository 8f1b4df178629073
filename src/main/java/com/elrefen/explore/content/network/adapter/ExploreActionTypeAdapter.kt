/*
 * Converts action JSON objects to and from the ActionDto subtypes, using the string in the "type"
 * field as the discriminator. Deserialization reads that field, picks the concrete subtype and
 * hands the object back to the Gson context to fill its fields; serialization does the reverse by
 * switching on the runtime subtype. Unrecognised type strings are logged and mapped to the
 * UnknownActionDto object instead of failing, while a missing "type" field is an error.
 */
package com.elrefen.explore.content.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.network.ActionDto
import java.lang.reflect.Type
import javax.inject.Inject

internal class ExploreActionTypeAdapter @Inject constructor() : JsonDeserializer<ActionDto>,
    JsonSerializer<ActionDto> {

    /**
     * Passes the concrete class to the context so fields are written for the runtime subtype; any
     * other ActionDto is written with UnknownActionDto as the target type.
     */
    override fun serialize(
        src: ActionDto,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = when (src) {
        is ActionDto.UrlActionDto -> context.serialize(src, ActionDto.UrlActionDto::class.java)
        is ActionDto.ResolveUrlActionDto -> context.serialize(src, ActionDto.ResolveUrlActionDto::class.java)
        is ActionDto.DetailActionDto -> context.serialize(src, ActionDto.DetailActionDto::class.java)
        is ActionDto.TermsAndConditionsActionDto -> context.serialize(src, ActionDto.TermsAndConditionsActionDto::class.java)
        else -> context.serialize(src, ActionDto.UnknownActionDto::class.java)
    }

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ActionDto {
        val jsonObject = jsonElement.asJsonObject

        // A missing discriminator throws rather than falling back to UnknownActionDto, so the
        // whole parse fails.
        if (!jsonObject.has("type")) {
            throw IllegalStateException("Missing action type in action DTO: $jsonObject")
        }

        val dtoType = jsonObject["type"]
        // Matching is exact and case-sensitive: {"type":"resolveurl"} yields ResolveUrlActionDto,
        // but "ResolveUrl" falls to the unknown branch.
        return when (dtoType.asString) {
            "url" -> context.deserialize(jsonObject, ActionDto.UrlActionDto::class.java)
            "resolveurl" -> context.deserialize(jsonObject, ActionDto.ResolveUrlActionDto::class.java)
            "detail" -> context.deserialize(jsonObject, ActionDto.DetailActionDto::class.java)
            "termsAndConditions" -> context.deserialize(jsonObject, ActionDto.TermsAndConditionsActionDto::class.java)
            else -> {
                Logger.error(LOG_TAG, "Unknown action type: ${dtoType.asString}")
                ActionDto.UnknownActionDto
            }
        }
    }

    private companion object {
        const val LOG_TAG = "ExploreActionTypeAdapter"
    }
}
