/*
 * Lets Gson read and write AssistantStateData as a polymorphic type. Writing delegates to the
 * context under the state's runtime class. Reading takes the type string from the JSON object,
 * maps it to one concrete state class, and has the context parse the whole object as that class.
 * Input that is not an object or has no type key returns UnknownStateData directly, without
 * parsing.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.AssistantStateData
import com.elrefen.assistant.data.model.ConversationInitialStateData
import com.elrefen.assistant.data.model.DiscoverabilityStateData
import com.elrefen.assistant.data.model.ErrorStateData
import com.elrefen.assistant.data.model.ListeningStateData
import com.elrefen.assistant.data.model.NotificationDetailStateData
import com.elrefen.assistant.data.model.NotificationsListStateData
import com.elrefen.assistant.data.model.OnboardingStateData
import com.elrefen.assistant.data.model.ShowingResponseStateData
import com.elrefen.assistant.data.model.ThinkingStateData
import com.elrefen.assistant.data.model.UnknownStateData
import com.elrefen.assistant.data.model.WritingStateData

import java.lang.reflect.Type

class AssistantStateTypeAdapter : JsonDeserializer<AssistantStateData>,
        JsonSerializer<AssistantStateData> {

    override fun serialize(src: AssistantStateData, typeOfSrc: Type,
                           context: JsonSerializationContext): JsonElement {
        // src::class.java is the runtime class, so the concrete state's own fields are written.
        return context.serialize(src, src::class.java)
    }

    override fun deserialize(json: JsonElement,
                             typeOfDst: Type,
                             context: JsonDeserializationContext):
            AssistantStateData {
        if (!json.isJsonObject) {
            return UnknownStateData
        }

        val jsonObject = json.asJsonObject
        if (!jsonObject.has(AssistantStateData.TYPE)) {
            return UnknownStateData
        }

        // The type value must be a JSON primitive, since asString throws for a nested object or
        // JSON null.
        var targetType = jsonObject.get(AssistantStateData.TYPE).asString
        // Matching uses literal, case-sensitive strings. For example, "showing_response" selects
        // ShowingResponseStateData, while "Showing_Response" or any unlisted name is parsed as
        // UnknownStateData from the same object.
        var decodedType = when (targetType) {
            "discoverability" -> DiscoverabilityStateData::class.java
            "conversation_initial" -> ConversationInitialStateData::class.java
            "listening" -> ListeningStateData::class.java
            "thinking" -> ThinkingStateData::class.java
            "writing" -> WritingStateData::class.java
            "showing_response" -> ShowingResponseStateData::class.java
            "notifications_list" -> NotificationsListStateData::class.java
            "notification_detail" -> NotificationDetailStateData::class.java
            "onboarding" -> OnboardingStateData::class.java
            "error" -> ErrorStateData::class.java
            else -> UnknownStateData::class.java
        }
        // The type field stays in the object that the chosen class is parsed from.
        return context.deserialize(jsonObject, decodedType)
    }
}
