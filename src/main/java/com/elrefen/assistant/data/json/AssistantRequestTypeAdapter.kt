/*
 * Writes and reads AssistantRequest values. A private plain Gson handles the exact base class, and
 * the registering context handles subclasses. Reading chooses the class by comparing the JSON
 * "type" string with the enum constant names.
 */
package com.elrefen.assistant.data.json

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.ImBackAssistantRequest
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.PostBackAssistantRequest

import java.lang.reflect.Type

/**
 * Gson adapter that reads a stored action's request back as the class its type was made with, so a
 * restored open-URL action opens its URL; any other type stays a plain AssistantRequest.
 */
class AssistantRequestTypeAdapter : JsonDeserializer<AssistantRequest>, JsonSerializer<AssistantRequest> {

    /**
     * A bare Gson without this adapter, so handling the base class here does not call back into
     * serialize or deserialize.
     */
    private val plain = Gson()

    /**
     * Only an exact AssistantRequest goes through plain; a subclass is passed to the context under
     * its runtime class so that its own fields are written.
     */
    override fun serialize(src: AssistantRequest, typeOfSrc: Type,
                           context: JsonSerializationContext): JsonElement =
            if (src.javaClass == AssistantRequest::class.java) plain.toJsonTree(src)
            else context.serialize(src, src.javaClass)

    override fun deserialize(json: JsonElement, typeOfDst: Type,
                             context: JsonDeserializationContext): AssistantRequest =
            when (json.asJsonObject["type"]?.asString) {
                AssistantRequest.Type.IMBACK.name -> context.deserialize(json, ImBackAssistantRequest::class.java)
                AssistantRequest.Type.POSTBACK.name -> context.deserialize(json, PostBackAssistantRequest::class.java)
                AssistantRequest.Type.OPENURL.name -> context.deserialize(json, OpenUrlAssistantRequest::class.java)
                else -> plain.fromJson(json, AssistantRequest::class.java)
            }
}
