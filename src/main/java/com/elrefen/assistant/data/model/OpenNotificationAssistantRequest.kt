/*
 * Request of type NOTIFICATION built from a notification. The notification's message becomes the
 * text and its detail becomes payloadJson.
 */
package com.elrefen.assistant.data.model

data class OpenNotificationAssistantRequest(
    val text: String,
    val payloadJson: String
) : AssistantRequest(text, AssistantRequest.Type.NOTIFICATION, false) {
    companion object {
        fun fromNotification(assistantNotification: AssistantNotification) =
            OpenNotificationAssistantRequest(
                assistantNotification.message,
                assistantNotification.detail
            )
    }
}
