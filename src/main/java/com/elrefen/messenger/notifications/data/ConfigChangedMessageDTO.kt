package com.elrefen.messenger.notifications.data

/**
 * The user's configuration changed on the server ("cc"): the session is renewed.
 */
object ConfigChangedMessageDTO : MessageDTO()
