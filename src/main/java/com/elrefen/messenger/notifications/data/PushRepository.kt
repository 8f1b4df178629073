package com.elrefen.messenger.notifications.data

import com.elrefen.messenger.notifications.domain.PushConfig
import javax.inject.Inject

/**
 * The push subscription last made (its time and notification types) and how long it lasts (the
 * stored push config, else PushConfig.DEFAULT).
 */
class PushRepository @Inject constructor(
        private val pushConfigStorage: PushConfigSharedPreferencesStorage) {

   val subscriptionTtl: Long
      get() = pushConfigStorage.loadPushConfig()
              .fold({ PushConfig.DEFAULT }, { it })
              .getRefreshIntervalMillis()

   val savedNotificationTypes: Set<String>
      get() = pushConfigStorage.getSuccessfulRegistrationFlags()

   fun getSubscriptionState() = SubscriptionState(pushConfigStorage.getLastRegistrationTime(), savedNotificationTypes)

   fun setSubscriptionTime(timestamp: Long) {
      pushConfigStorage.saveLastRegistrationTime(timestamp)
   }

   fun saveNotificationTypes(types: Set<String>) {
      pushConfigStorage.saveSuccessfulRegistrationFlags(types)
   }

   data class SubscriptionState(val timestamp: Long, val notificationTypes: Set<String>)
}
