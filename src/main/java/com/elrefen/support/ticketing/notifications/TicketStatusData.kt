/*
 * Carries a ticket's id, title, subtype and optional body, with Gson reading each property from
 * the JSON key of the same name.
 */
package com.elrefen.support.ticketing.notifications

import com.google.gson.annotations.SerializedName

data class TicketStatusData(@SerializedName("ticketId") val ticketId: String,
                            @SerializedName("title") val title: String,
                            @SerializedName("subtype") val subtype: String,
                            @SerializedName("body") val body: String?) {
  companion object
}
