/*
 * The userName defaults to null, so this state can be built without arguments.
 */
package com.elrefen.assistant.domain.model

data class NotificationsListState(val userName: String? = null) : AssistantState()
