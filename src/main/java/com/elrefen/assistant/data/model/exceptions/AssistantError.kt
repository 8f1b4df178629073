package com.elrefen.assistant.data.model.exceptions

import com.google.gson.annotations.SerializedName

/**
 * An assistant failure. Its type is stored under TYPE_KEY, so AssistantErrorTypeAdapter can read
 * the error back as its own subclass.
 */
open class AssistantError @JvmOverloads constructor(
        @SerializedName(TYPE_KEY) val type: AssistantExceptionType,
        message: String,
        throwable: Throwable? = null
) : Exception(message, throwable) {

    enum class AssistantExceptionType {
        Generic, NoNetwork, ResponseTimeout, ServerError, InvalidTokenError, GenericS2TError,
        NoMatchS2TError, NotS2TAvailableError, InsufficientPermissions, OnboardingGeneric,
        OnboardingServerError, OnboardingNoNetwork, HandoverError, HandoverNotAvailableError,
        DiscoverabilityNoNetwork, DiscoverabilityGeneric, NotificationsNoNetwork,
        NotificationsGeneric, ListeningNoNetwork, InvalidAuraId, Resources
    }

    companion object {
        const val TYPE_KEY = "exceptionType"
    }
}
