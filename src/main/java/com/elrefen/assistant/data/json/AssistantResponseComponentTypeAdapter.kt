/*
 * Writes and reads polymorphic AssistantResponseComponent values for Gson. Writing hands each
 * component to the context under its runtime class. Reading maps the componentType string to one
 * of three concrete classes and lets the context parse the whole element as that class.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.AssistantResponseActions
import com.elrefen.assistant.data.model.AssistantResponseComponent
import com.elrefen.assistant.data.model.AssistantResponseComponent.ComponentType
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard
import com.elrefen.assistant.data.model.AssistantResponseImage

import java.lang.reflect.Type

/**
 * Gson adapter that picks the concrete AssistantResponseComponent subclass from its componentType.
 */
class AssistantResponseComponentTypeAdapter : JsonDeserializer<AssistantResponseComponent>,
        JsonSerializer<AssistantResponseComponent> {

    /**
     * Uses the runtime class rather than the declared base type, so the subclass's own fields
     * reach the JSON.
     */
    override fun serialize(src: AssistantResponseComponent, typeOfSrc: Type,
                           context: JsonSerializationContext): JsonElement =
            context.serialize(src, src.javaClass)

    override fun deserialize(json: JsonElement, typeOfDst: Type,
                             context: JsonDeserializationContext): AssistantResponseComponent {
        // valueOf needs an exact constant name, so "IMAGE" works but "image" throws
        // IllegalArgumentException, and a missing componentType key fails on asString. The when
        // covers every constant, so adding a ComponentType forces a new branch here.
        val decodedType = when (ComponentType.valueOf(json.asJsonObject["componentType"].asString)) {
            ComponentType.IMAGE -> AssistantResponseImage::class.java
            ComponentType.ACTIONS -> AssistantResponseActions::class.java
            ComponentType.COMPOSITE_CARD -> AssistantResponseCompositeCard::class.java
        }
        return context.deserialize(json, decodedType)
    }
}
