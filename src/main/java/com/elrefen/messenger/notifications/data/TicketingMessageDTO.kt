/*
 * Gson-mapped ticketing push payload in which every field is optional and defaults to null.
 */
package com.elrefen.messenger.notifications.data

import com.google.gson.annotations.SerializedName

/**
 * The title field accepts either JSON key "ti" or "title", and smallIcon is read from the short
 * key "ic".
 */
data class TicketingMessageDTO(
  @SerializedName("ticketId")
  val ticketId: String? = null,
  @SerializedName(value = "ti", alternate = ["title"])
  val title: String? = null,
  @SerializedName("subtype")
  val subtype: String? = null,
  @SerializedName("ic")
  val smallIcon: String? = null,
  @SerializedName("body")
  val body: String? = null
) : MessageDTO()
