/*
 * Resolves list modules by their "cardsType" field; it is only a deserializer, called by
 * ExploreModuleTypeAdapter for objects whose "type" is "list".
 */
package com.elrefen.explore.content.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.network.ModuleDto
import java.lang.reflect.Type
import javax.inject.Inject

internal class ExploreListTypeAdapterDelegate @Inject constructor() : JsonDeserializer<ModuleDto> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): ModuleDto {
        val jsonObject = jsonElement.asJsonObject

        // Without "cardsType" the parse fails with IllegalStateException, unlike an unknown value,
        // which is logged and yields UnknownModuleDto.
        if (!jsonObject.has("cardsType")) throw IllegalStateException("Missing list cards type")

        val dtoType = jsonObject["cardsType"]
        // "tariff" is the only cards type recognised, so {"type":"list","cardsType":"tariff"} is
        // the only list shape that yields a TariffsListDto.
        return when (dtoType.asString) {
            "tariff" -> context.deserialize(jsonObject, ModuleDto.TariffsListDto::class.java)
            else -> {
                Logger.error(LOG_TAG, "Unknown card type: ${dtoType.asString}")
                ModuleDto.UnknownModuleDto
            }
        }
    }

    private companion object {
        const val LOG_TAG = "ExploreListTypeAdapterDelegate"
    }
}
