/*
 * Gson-mapped message payload carrying only the id of a phone book that changed.
 */
package com.elrefen.messenger.notifications.data

import com.google.gson.annotations.SerializedName

data class PhonebookChangedMessageDTO(
  @SerializedName("phoneBookId")
  val phoneBookId: String
) : MessageDTO()
