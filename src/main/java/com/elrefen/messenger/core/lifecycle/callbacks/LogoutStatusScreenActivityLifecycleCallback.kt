/*
 * Passes logout progress broadcasts to the resumed LogoutListener activity. A single injected
 * LogoutStatusReceiver is shared. On resume its callback is pointed at the current activity, and
 * it is registered for the logout-in-process and logout-completed actions. On pause it is
 * unregistered again, so it only delivers while a listening activity is resumed.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.ui.behaviour.LogoutListener
import com.elrefen.commons.util.LocalBroadcastManager
import com.elrefen.messenger.login.receiver.LogoutStatusReceiver
import javax.inject.Inject

class LogoutStatusScreenActivityLifecycleCallback @Inject constructor(
    private val logoutStatusReceiver: LogoutStatusReceiver,
    private val localBroadcastManager: LocalBroadcastManager
) : SimplifiedActivityLifecycleCallback {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        if (activity is LogoutListener) {
            localBroadcastManager.unregisterReceiver(logoutStatusReceiver)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is LogoutListener) {
            // setCallback replaces the target on the shared receiver, so it forwards to the most
            // recently resumed listener rather than an earlier one.
            logoutStatusReceiver.setCallback(object : LogoutStatusReceiver.Callback {
                override fun onLogoutInProcess() {
                    activity.onLogoutRequested()
                }

                override fun onLogoutCompleted() {
                    activity.onLogoutCompleted()
                }
            })

            val filter = IntentFilter("com.elrefen.messenger.action.logout_in_process")
            filter.addAction("com.elrefen.messenger.action.logout_completed")
            // The filter covers both actions the callback handles; an action missing here would
            // never reach onLogoutRequested or onLogoutCompleted.
            localBroadcastManager.registerReceiver(logoutStatusReceiver, filter)
        }
    }

}
