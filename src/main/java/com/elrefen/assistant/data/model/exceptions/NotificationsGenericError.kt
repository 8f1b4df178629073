/*
 * AssistantError of type NotificationsGeneric; @JvmOverloads makes the message optional from Java.
 */
package com.elrefen.assistant.data.model.exceptions

class NotificationsGenericError @JvmOverloads constructor(message: String = "Notifications error") :
        AssistantError(AssistantError.AssistantExceptionType.NotificationsGeneric, message)
