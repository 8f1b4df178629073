/*
 * Thin open facade over Firebase Analytics that sends user properties, screen changes and events
 * to Firebase and then mirrors each call to an optional listener. Only one listener is held:
 * setting another replaces it, and clearing it stops the mirroring. logInstanceId separately
 * fetches the Firebase instance id asynchronously and records it as a user property.
 */
package com.elrefen.statistics.analytics

import android.app.Activity
import android.os.Bundle

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.util.StringUtils

open class AnalyticsWrapper(private val firebaseAnalytics: FirebaseAnalytics) {

  /**
   * Null when no listener is set; every forwarding method checks it on each call.
   */
  private var listener: AnalyticsWrapper.Listener? = null

  open fun setListener(listener: AnalyticsWrapper.Listener) {
    this.listener = listener
  }

  open fun clearListener() {
    this.listener = null
  }

  open fun logInstanceId() {
    val firebaseInstanceId = FirebaseInstanceId.getInstance()
    firebaseInstanceId.instanceId.addOnSuccessListener(object : OnSuccessListener<InstanceIdResult> {
      override fun onSuccess(instanceIdResult: InstanceIdResult) {
        // Only the success path is handled here, and an empty id is logged as an error instead of
        // being stored.
        if (StringUtils.isNotEmpty(instanceIdResult.id)) {
          firebaseAnalytics.setUserProperty(APP_INSTANCE_ID, instanceIdResult.id)
          Logger.info(TAG, "App instance id set as user property: ".plus(instanceIdResult.id))
        } else {
          Logger.error(TAG, "No firebase instanceId found!")
        }
      }
    }
    )
  }

  open fun setUserProperty(property: String, value: String?) {
    firebaseAnalytics.setUserProperty(property, value)
    // The listener is called after Firebase, with the same arguments, including a null value.
    listener?.onUserProperty(property, value)
  }

  open fun setCurrentScreen(activity: Activity, name: String, clazz: String?) {
    firebaseAnalytics.setCurrentScreen(activity, name, clazz)
    listener?.onCurrentScreen(activity, name, clazz)
  }

  open fun logEvent(event: String, params: Bundle) {
    firebaseAnalytics.logEvent(event, params)
    listener?.onEvent(event, params)
  }

  companion object {

    private const val TAG = "AnalyticsWrapper"

    private const val APP_INSTANCE_ID = "appInstanceId"
  }

  interface Listener {

    fun onUserProperty(property: String, value: String?)

    fun onEvent(event: String, params: Bundle)

    fun onCurrentScreen(activity: Activity, name: String, clazz: String?)
  }
}
