/*
 * Carries only a notificationId string; two instances are equal when ids match.
 */
package com.elrefen.assistant.domain.model

data class NotificationDetailState(val notificationId: String) : AssistantState()
