package com.elrefen.assistant.data.model

/** A section title of the notification list. */
class NotificationsListTitleElement(val title: String) : NotificationGenericElement(Type.TITLE)
