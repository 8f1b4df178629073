/*
 * Immutable event record holding a name, an integer version and a free-form data map.
 */
package com.elrefen.statistics.businessevents

data class BusinessEvent(
  val name: String,
  val version: Int,
  val data: Map<String, Any>
)
