/*
 * Outer Gson adapter for ModuleDto that switches on the module "type" field and leaves the nested
 * "cardsType" decision to the list and carousel delegates. Banners are handled directly through
 * the context; lists and carousels receive the untouched JSON element, so they read a second field
 * from the same object. Serialization forwards carousels to the carousel delegate, while tariff
 * lists are written directly because the list delegate only implements deserialization.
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

internal class ExploreModuleTypeAdapter @Inject constructor(
    private val carouselDelegate: ExploreCarouselTypeAdapterDelegate,
    private val listDelegate: ExploreListTypeAdapterDelegate
) : JsonDeserializer<ModuleDto>, JsonSerializer<ModuleDto> {

    override fun serialize(
        src: ModuleDto,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement = when (src) {
        is ModuleDto.BannerDto -> context.serialize(src, ModuleDto.BannerDto::class.java)
        is ModuleDto.CarouselDto -> carouselDelegate.serialize(src, typeOfSrc, context)
        is ModuleDto.TariffsListDto -> context.serialize(src, ModuleDto.TariffsListDto::class.java)
        else -> context.serialize(src, ModuleDto.UnknownModuleDto::class.java)
    }

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ModuleDto {
        val jsonObject = jsonElement.asJsonObject

        if (!jsonObject.has("type")) throw IllegalStateException("Missing module type")

        val dtoType = jsonObject["type"].asString
        return when (dtoType) {
            "list" -> listDelegate.deserialize(jsonElement, type, context)
            "carousel" -> carouselDelegate.deserialize(jsonElement, type, context)
            "banner" -> context.deserialize(jsonElement, ModuleDto.BannerDto::class.java)
            else -> {
                Logger.error(LOG_TAG, "Unknown module type: $dtoType")
                ModuleDto.UnknownModuleDto
            }
        }
    }

    private companion object {
        const val LOG_TAG = "ExploreModuleTypeAdapter"
    }
}
