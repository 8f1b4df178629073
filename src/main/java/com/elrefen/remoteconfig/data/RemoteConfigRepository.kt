/*
 * Wraps the Firebase Remote Config singleton. It applies fetch settings, reads every active
 * parameter as a string, and fetches and then activates new values. Refresh chains two Firebase
 * tasks, fetch then activate, and settles one deferred, rejecting on the first failing step or
 * resolving after activation.
 */
package com.elrefen.remoteconfig.data

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigRepository @Inject constructor(private val deferredFactory: DeferredFactory) {

  private companion object {
    private const val TAG = "RemoteConfigRepository"
    /**
     * 43200 seconds is 12 hours, the minimum gap between fetches applied to calls that pass no
     * expiration.
     */
    private const val FETCH_INTERVAL_SECONDS: Long = 43200
  }

  private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

  /**
   * Converts each value with asString, so callers receive a plain string map instead of Firebase
   * value objects.
   */
  fun getAllStrings(): Map<String, String> {
    val allValues = firebaseRemoteConfig.all
    val allKeysTransformed = mutableMapOf<String, String>()
    allValues.forEach { it ->
      allKeysTransformed.put(it.key, it.value.asString())
    }
    return allKeysTransformed
  }

  /**
   * Must run before fetching, so that fetch() without an argument honours the 12-hour interval.
   */
  fun applyConfigSettings() {
    firebaseRemoteConfig.setConfigSettings(
      FirebaseRemoteConfigSettings.Builder()
        .setDeveloperModeEnabled(false)
        .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS)
        .build()
    )
  }

  fun refresh(cacheExpirationSeconds: Long?): Promise<Boolean, RefreshFailed, Unit> {
    val deferred = deferredFactory.newDeferred<Boolean, RefreshFailed, Unit>()
    val remoteConfig = this.firebaseRemoteConfig
    // A null argument falls back to the configured minimum interval. A number overrides the cache
    // expiration for this call only.
    val refresh =
      if (cacheExpirationSeconds != null) remoteConfig.fetch(cacheExpirationSeconds) else remoteConfig.fetch()
    refresh.addOnCompleteListener { fetchTask ->
      if (fetchTask.isSuccessful) {
        // Only a successful fetch is activated. Activation makes the fetched values visible to
        // getAllStrings.
        remoteConfig.activate().addOnCompleteListener(object : OnCompleteListener<Boolean> {
          override fun onComplete(activateTask: Task<Boolean>) {
            if (activateTask.isSuccessful) {
              Logger.info(TAG, "Config activated. New updates?: ${activateTask.result}")
              // Resolves with the activate task's result, which reports whether newly fetched
              // values were activated.
              deferred.resolve(activateTask.result)
            } else {
              Logger.error(TAG, "Activation failed: ${activateTask.exception}")
              // The exception only reaches the log; callers receive a bare RefreshFailed.
              deferred.reject(RefreshFailed())
            }
          }
        })
      } else {
        Logger.error(TAG, "Fetch failed: ${fetchTask.exception}")
        deferred.reject(RefreshFailed())
      }
    }
    return deferred
  }
}
