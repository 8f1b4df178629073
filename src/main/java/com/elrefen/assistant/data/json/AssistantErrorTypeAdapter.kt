/*
 * Lets Gson read and write AssistantError as a polymorphic type. Writing delegates to the context
 * under the error's runtime class. Reading looks up the type key in the JSON object and maps its
 * string to one concrete error class. It then hands the whole object back to the context to build
 * that class. Input that is not an object, lacks the key, or carries an unknown type ends up as
 * AssistantGenericError.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError
import com.elrefen.assistant.data.model.exceptions.AssistantGenericS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantInsufficientPermissionsError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError
import com.elrefen.assistant.data.model.exceptions.AssistantNoMatchS2TError
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError
import com.elrefen.assistant.data.model.exceptions.AssistantNotS2TAvailableError
import com.elrefen.assistant.data.model.exceptions.AssistantResponseTimeout
import com.elrefen.assistant.data.model.exceptions.AssistantServerError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityGenericError
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityNoNetworkError
import com.elrefen.assistant.data.model.exceptions.HandoverAssistantError
import com.elrefen.assistant.data.model.exceptions.HandoverNotAvailableAssistantError
import com.elrefen.assistant.data.model.exceptions.ListeningNoNetworkError
import com.elrefen.assistant.data.model.exceptions.NotificationsGenericError
import com.elrefen.assistant.data.model.exceptions.NotificationsNoNetworkError
import com.elrefen.assistant.data.model.exceptions.OnboardingGenericError
import com.elrefen.assistant.data.model.exceptions.OnboardingNoNetworkError
import com.elrefen.assistant.data.model.exceptions.OnboardingServerError

import java.lang.reflect.Type

class AssistantErrorTypeAdapter : JsonSerializer<AssistantError>,
    JsonDeserializer<AssistantError> {

    override fun serialize(
        src: AssistantError,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Using src.javaClass instead of typeOfSrc writes the fields of the concrete subclass, not
        // only those declared on AssistantError.
        return context.serialize(src, src.javaClass)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfDst: Type,
        context: JsonDeserializationContext
    ): AssistantError {
        // Arrays and primitives cannot carry a type key, so they become a generic error instead of
        // a failed parse.
        if (!json.isJsonObject) {
            return AssistantGenericError("")
        }

        val jsonObject = json.asJsonObject
        // An object without the type key falls back the same way.
        if (!jsonObject.has(AssistantError.TYPE_KEY)) {
            return AssistantGenericError("")
        }
        // The type value must be a JSON primitive, since Gson's asString throws for a nested
        // object or JSON null rather than returning a fallback.
        val exceptionType = jsonObject.get(AssistantError.TYPE_KEY).asString

        // Branches compare against each constant's toString() at run time, in order, and the first
        // exact, case-sensitive match wins. For example, a value equal to ServerError.toString()
        // selects AssistantServerError. Any unlisted string reaches else and is parsed as
        // AssistantGenericError from the same object.
        val targetType = when (exceptionType) {
            AssistantError.AssistantExceptionType.Generic.toString() -> AssistantGenericError::class.java
            AssistantError.AssistantExceptionType.NoNetwork.toString() -> AssistantNoNetworkError::class.java
            AssistantError.AssistantExceptionType.ResponseTimeout.toString() -> AssistantResponseTimeout::class.java
            AssistantError.AssistantExceptionType.ServerError.toString() -> AssistantServerError::class.java
            AssistantError.AssistantExceptionType.InvalidTokenError.toString() -> AssistantInvalidTokenError::class.java
            AssistantError.AssistantExceptionType.GenericS2TError.toString() -> AssistantGenericS2TError::class.java
            AssistantError.AssistantExceptionType.NoMatchS2TError.toString() -> AssistantNoMatchS2TError::class.java
            AssistantError.AssistantExceptionType.NotS2TAvailableError.toString() -> AssistantNotS2TAvailableError::class.java
            AssistantError.AssistantExceptionType.InsufficientPermissions.toString() -> AssistantInsufficientPermissionsError::class.java
            AssistantError.AssistantExceptionType.OnboardingGeneric.toString() -> OnboardingGenericError::class.java
            AssistantError.AssistantExceptionType.OnboardingServerError.toString() -> OnboardingServerError::class.java
            AssistantError.AssistantExceptionType.OnboardingNoNetwork.toString() -> OnboardingNoNetworkError::class.java
            AssistantError.AssistantExceptionType.HandoverError.toString() -> HandoverAssistantError::class.java
            AssistantError.AssistantExceptionType.HandoverNotAvailableError.toString() -> HandoverNotAvailableAssistantError::class.java
            AssistantError.AssistantExceptionType.DiscoverabilityNoNetwork.toString() -> DiscoverabilityNoNetworkError::class.java
            AssistantError.AssistantExceptionType.DiscoverabilityGeneric.toString() -> DiscoverabilityGenericError::class.java
            AssistantError.AssistantExceptionType.NotificationsNoNetwork.toString() -> NotificationsNoNetworkError::class.java
            AssistantError.AssistantExceptionType.NotificationsGeneric.toString() -> NotificationsGenericError::class.java
            AssistantError.AssistantExceptionType.ListeningNoNetwork.toString() -> ListeningNoNetworkError::class.java
            AssistantError.AssistantExceptionType.InvalidAuraId.toString() -> AssistantInvalidAuraIdError::class.java
            else -> AssistantGenericError::class.java
        }
        // The full object, type key included, is parsed as the chosen class and returned as the
        // AssistantError result.
        return context.deserialize(jsonObject, targetType)
    }
}
