/*
 * Persists push subscription settings in an account-scoped key-value store: the refresh interval
 * behind PushConfig, the time of the last successful registration and a set of registration flags.
 * Each getter reads exactly the key its matching saver writes, so a load sees only what an earlier
 * save stored for the current account.
 */
package com.elrefen.messenger.notifications.data

import com.elrefen.commons.base.Either
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.messenger.notifications.domain.PushConfig
import com.elrefen.storage.pushLastSuccessfulRegistrationFlags
import com.elrefen.storage.pushLastSuccessfulRegistrationTimestamp
import com.elrefen.storage.pushSubscriptionRefreshInterval
import javax.inject.Inject

class PushConfigSharedPreferencesStorage @Inject constructor(
        @AccountDependant private val keyvaluestorage: KeyValueStorage) {

   /**
    * A stored interval of 0, which is also the default when the key is absent, counts as no config
    * and yields PushConfigNotFound. After saving PushConfig.DEFAULT this returns Right with
    * 86,400,000 ms, while a saved PushConfig(0) reads back as not found.
    */
   fun loadPushConfig(): Either<PushConfigNotFound, PushConfig> {
      val intervalMillis = keyvaluestorage.getLong(pushSubscriptionRefreshInterval, 0L)
      return if (intervalMillis == 0L){
         Either.left(PushConfigNotFound)
      } else {
         Either.right(PushConfig(intervalMillis))
      }
   }

   fun getSuccessfulRegistrationFlags(): Set<String> {
      return keyvaluestorage.getStringSet(pushLastSuccessfulRegistrationFlags)
   }

   fun getLastRegistrationTime(): Long {
      // Returns 0 when no registration time has been saved.
      return keyvaluestorage.getLong(pushLastSuccessfulRegistrationTimestamp, 0L)
   }

   fun savePushConfig(pushConfig: PushConfig) {
      keyvaluestorage.putLong(pushSubscriptionRefreshInterval, pushConfig.getRefreshIntervalMillis())
   }

   fun saveLastRegistrationTime(elapsedRealtime: Long) {
      keyvaluestorage.putLong(pushLastSuccessfulRegistrationTimestamp, elapsedRealtime)
   }

   fun saveSuccessfulRegistrationFlags(flags: Set<String>) {
      keyvaluestorage.putStringSet(pushLastSuccessfulRegistrationFlags, flags)
   }
}
