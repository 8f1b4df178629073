/*
 * Gson-mapped shapes for an account's status history: a required current status plus a list of
 * events, each with nullable status, timestamp and reason.
 */
package com.elrefen.domain

import com.google.gson.annotations.SerializedName

class JsonModels {

  data class AccountStatusEventJsonModel(@SerializedName("accountStatus") val accountStatus: String?,
      @SerializedName("timestamp") val timestamp: Int?,
      @SerializedName("reason") val reason: String?)

  data class StatusEventsJsonModel(@SerializedName("currentStatus") val currentStatus: String,
      @SerializedName("statusEvents") val statusEvents: List<AccountStatusEventJsonModel>)
}
