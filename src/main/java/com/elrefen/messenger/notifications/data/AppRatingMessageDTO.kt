package com.elrefen.messenger.notifications.data

/**
 * Asks for the app rating prompt: the time (ms) it is due at.
 */
data class AppRatingMessageDTO(
  val timestampMillis: Long = 0L
) : MessageDTO()
