/*
 * Subscription states keyed by display strings, which toString returns.
 */
package com.elrefen.messenger.ipcomms.domain

enum class SubscriptionStatus(val value: String) {
  ENABLED("Enabled"),
  DISABLED("Disabled"),
  UNKNOWN("Unknown");

  override fun toString(): String = value

  companion object {
    @JvmStatic
    fun fromValue(value: String): SubscriptionStatus {
      // Exact, case-sensitive match on the display string; an unknown string throws
      // NoSuchElementException.
      return SubscriptionStatus.values().first { v -> v.value == value }
    }
  }
}
