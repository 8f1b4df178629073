package com.elrefen.messenger.notifications.data

/**
 * The user's personal info changed on the server (RT type flag 0x80): the users' data is fetched again.
 */
object ChangeInPersonalInfoMessageDTO : MessageDTO()
