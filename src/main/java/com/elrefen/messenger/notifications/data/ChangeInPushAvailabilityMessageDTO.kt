package com.elrefen.messenger.notifications.data

/**
 * The user's push availability changed on the server (RT type flag 0x40): the session is renewed.
 */
object ChangeInPushAvailabilityMessageDTO : MessageDTO()
