/*
 * Holds the push subscription refresh interval in milliseconds, with a 24-hour default.
 */
package com.elrefen.messenger.notifications.domain

import java.util.concurrent.TimeUnit

data class PushConfig(
      private val subscriptionRefreshIntervalInMillis: Long
) {

   fun getRefreshIntervalMillis() = subscriptionRefreshIntervalInMillis

   companion object {
      /**
       * 24 hours is 86,400,000 ms.
       */
      val DEFAULT = PushConfig(subscriptionRefreshIntervalInMillis = TimeUnit.HOURS.toMillis(24))
   }

}
