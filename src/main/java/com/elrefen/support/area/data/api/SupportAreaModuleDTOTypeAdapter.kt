/*
 * Gson adapter that picks the concrete SupportAreaModuleDTO subclass from each module's type
 * string. Deserialization reads type, maps it through ModuleType.fromValue and hands the whole
 * object to the context with the matching subclass, while serialization hands it over with the
 * runtime class. Unrecognised types become an UnknownSupportAreaModuleDTO built without reading
 * the object, so a response with unhandled module kinds still parses.
 */
package com.elrefen.support.area.data.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.support.area.data.api.SupportAreaModuleDTO.ModuleType
import java.lang.reflect.Type

internal class SupportAreaModuleDTOTypeAdapter : JsonDeserializer<SupportAreaModuleDTO>,
    JsonSerializer<SupportAreaModuleDTO> {
    override fun serialize(
        dto: SupportAreaModuleDTO,
        type: Type,
        context: JsonSerializationContext
    ): JsonElement = context.serialize(dto, dto.javaClass)

    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SupportAreaModuleDTO {
        // asJsonObject throws if the module element is not a JSON object, so each entry in
        // sections must be an object.
        val jsonObject = jsonElement.asJsonObject
        if (jsonObject.has("type")) {
            // A JSON null under type passes the has check but makes asString throw; a number such
            // as 5 is read as "5" and ends as UNKNOWN.
            val moduleTypeValue = jsonObject.get("type").asString
            val moduleType = ModuleType.fromValue(moduleTypeValue)
            // The when is exhaustive over ModuleType, so adding a constant fails compilation until
            // it gets a branch here.
            return when (moduleType) {
                ModuleType.SEARCH -> context.deserialize<SearchModuleDTO>(
                    jsonObject,
                    SearchModuleDTO::class.java
                )
                ModuleType.MAIN_TOPICS -> context.deserialize<MainTopicsModuleDTO>(
                    jsonObject,
                    MainTopicsModuleDTO::class.java
                )
                ModuleType.OPEN_TICKET -> context.deserialize<OpenTicketModuleDTO>(
                    jsonObject,
                    OpenTicketModuleDTO::class.java
                )
                ModuleType.TICKETS -> context.deserialize<TicketsModuleDTO>(
                    jsonObject,
                    TicketsModuleDTO::class.java
                )
                ModuleType.SUPPORT_REQUEST -> context.deserialize<SupportRequestModuleDTO>(
                    jsonObject,
                    SupportRequestModuleDTO::class.java
                )
                ModuleType.CONTACT_AGENT -> context.deserialize<ContactAgentModuleDTO>(
                    jsonObject,
                    ContactAgentModuleDTO::class.java
                )
                ModuleType.DIAGNOSTICS -> context.deserialize<DiagnosticsModuleDTO>(
                    jsonObject,
                    DiagnosticsModuleDTO::class.java
                )
                ModuleType.UNKNOWN -> UnknownSupportAreaModuleDTO()
            }
        } else {
            throw IllegalStateException("Missing support area module type")
        }
    }
}
