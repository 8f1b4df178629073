/*
 * A Gson deserializer reads the "type" field of a step object and maps it through
 * ContentType.fromValue to one of eight concrete step DTO classes. It then has Gson build that
 * class from the same JSON, so each subclass gets its own fields.
 */
package com.elrefen.support.diagnostics.data.api

import com.elrefen.support.diagnostics.data.api.WorkflowStepDTO.ContentType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Picks the concrete workflow step from the JSON "type" field; a type the app doesn't know can't
 * be shown and fails the parse.
 */
class WorkflowStepDTOTypeAdapter : JsonDeserializer<WorkflowStepDTO> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): WorkflowStepDTO {
        // A missing "type" field reaches fromValue as an empty string instead of failing at this
        // point.
        val stepClass = when (ContentType.fromValue(json.asJsonObject.get("type")?.asString.orEmpty())) {
            ContentType.SINGLE_SELECTOR_STEP_CONTENT_TYPE -> SingleSelectorStepDTO::class.java
            ContentType.DROPDOWN_STEP_CONTENT_TYPE -> DropdownStepDTO::class.java
            ContentType.MULTI_SELECTOR_STEP_CONTENT_TYPE -> MultiSelectorStepDTO::class.java
            ContentType.SINGLE_INPUT_STEP_CONTENT_TYPE -> SingleInputStepDTO::class.java
            ContentType.MULTI_INPUT_STEP_CONTENT_TYPE -> MultiInputStepDTO::class.java
            ContentType.INFO_STEP_CONTENT_TYPE -> InfoStepDTO::class.java
            ContentType.WAIT_STEP_CONTENT_TYPE -> WaitStepDTO::class.java
            ContentType.FINAL_STEP_CONTENT_TYPE -> FinalStepDTO::class.java
            ContentType.UNKNOWN_STEP_CONTENT_TYPE -> throw JsonParseException("Unknown workflow step type")
        }
        // Delegating with the concrete class rather than WorkflowStepDTO lets Gson fill in the
        // subclass's own fields from the same JSON object.
        return context.deserialize(json, stepClass)
    }
}
