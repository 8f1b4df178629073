package com.elrefen.messenger.notifications.data

/**
 * A communication of the operator (MVNO) to show as a notification. appBrand, when set, names the
 * app brand it is meant for; channel and privacy name the notification channel and visibility.
 */
data class MvnoMessageDTO(
  val token: String? = null,
  val title: String? = null,
  val normalText: String? = null,
  val action: String? = null,
  val image: String? = null,
  val summary: String? = null,
  val channel: String? = null,
  val privacy: String? = null,
  val appBrand: String? = null
) : MessageDTO()
