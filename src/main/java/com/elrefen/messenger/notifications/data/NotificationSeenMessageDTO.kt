package com.elrefen.messenger.notifications.data

/**
 * The notifications were seen on another device ("nrlzr"): the ones shown here are removed.
 */
object NotificationSeenMessageDTO : MessageDTO()
