/*
 * Deserializes carousel modules into one of the ModuleDto.CarouselDto subtypes by reading the
 * "cardsType" field, and serializes them back by runtime subtype. ExploreModuleTypeAdapter calls
 * it for objects whose "type" is "carousel" and for CarouselDto values, so the same JSON object
 * carries both fields. An unknown cards type is logged and gives UnknownModuleDto, whereas a
 * missing one throws.
 */
package com.elrefen.explore.content.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.network.ModuleDto
import java.lang.reflect.Type
import javax.inject.Inject

internal class ExploreCarouselTypeAdapterDelegate @Inject constructor() : JsonDeserializer<ModuleDto>,
    JsonSerializer<ModuleDto> {

    /**
     * Only the three carousel subtypes are accepted; any other ModuleDto, including
     * UnknownModuleDto, throws IllegalArgumentException.
     */
    override fun serialize(
        src: ModuleDto,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = when (src) {
        is ModuleDto.CarouselDto.FeaturedCarouselDto -> context.serialize(src, ModuleDto.CarouselDto.FeaturedCarouselDto::class.java)
        is ModuleDto.CarouselDto.ProductCarouselDto -> context.serialize(src, ModuleDto.CarouselDto.ProductCarouselDto::class.java)
        is ModuleDto.CarouselDto.MediaCarouselDto -> context.serialize(src, ModuleDto.CarouselDto.MediaCarouselDto::class.java)
        else -> throw IllegalArgumentException()
    }

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ModuleDto {
        val jsonObject = jsonElement.asJsonObject

        if (!jsonObject.has("cardsType")) throw IllegalStateException("Missing carousel cards type")

        val dtoType = jsonObject["cardsType"]
        // For example {"type":"carousel","cardsType":"media"} becomes MediaCarouselDto; the value
        // "feature", not "featured", selects FeaturedCarouselDto.
        return when (dtoType.asString) {
            "feature" -> context.deserialize(jsonObject, ModuleDto.CarouselDto.FeaturedCarouselDto::class.java)
            "product" -> context.deserialize(jsonObject, ModuleDto.CarouselDto.ProductCarouselDto::class.java)
            "media" -> context.deserialize(jsonObject, ModuleDto.CarouselDto.MediaCarouselDto::class.java)
            else -> {
                Logger.error(LOG_TAG, "Unknown card type: ${dtoType.asString}")
                ModuleDto.UnknownModuleDto
            }
        }
    }

    private companion object {
        const val LOG_TAG = "ExploreCarouselTypeAdapterDelegate"
    }
}
