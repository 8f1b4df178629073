/*
 * Gson-mapped wire form of a business event with name, version and data fields; version defaults
 * to 0.
 */
package com.elrefen.statistics.businessevents.storage

import com.google.gson.annotations.SerializedName

class BusinessEventDTO {
  @SerializedName("name")
  lateinit var name: String

  @SerializedName("version")
  var version: Int = 0

  @SerializedName("data")
  lateinit var data: Map<String, Any>
}
