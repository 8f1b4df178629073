package com.elrefen.messenger.assistant.ui.view.notification.renderer

import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.assistant.data.model.NotificationGenericElement
import com.elrefen.assistant.data.model.NotificationsListTitleElement

import javax.inject.Inject

/**
 * Rows of the assistant's notification list: a title row for a section title, a notification row
 * for each notification.
 */
class AssistantNotificationRendererBuilder @Inject constructor(
        private val notificationRenderer: AssistantNotificationRenderer,
        listTitleRenderer: AssistantNotificationListTitleRenderer
) : RendererBuilder<NotificationGenericElement>(listOf(notificationRenderer, listTitleRenderer)) {

    /**
     * The rows are copies of the prototype, so every notification row tells this listener of its tap.
     */
    fun setListener(listener: AssistantNotificationRenderer.AssistantNotificationListener) {
        notificationRenderer.setListener(listener)
    }

    override fun getPrototypeClass(content: NotificationGenericElement): Class<*> = when (content) {
        is NotificationsListTitleElement -> AssistantNotificationListTitleRenderer::class.java
        else -> AssistantNotificationRenderer::class.java
    }
}
