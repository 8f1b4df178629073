/*
 * AssistantError of type NotificationsNoNetwork; it passes a message but no cause to the base
 * class.
 */
package com.elrefen.assistant.data.model.exceptions

class NotificationsNoNetworkError @JvmOverloads constructor(message: String = "Notifications without network") :
        AssistantError(AssistantError.AssistantExceptionType.NotificationsNoNetwork, message)
