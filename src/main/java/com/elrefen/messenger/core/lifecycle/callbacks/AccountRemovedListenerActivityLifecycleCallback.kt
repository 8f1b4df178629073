/*
 * Forwards no-account-available updates to whichever AccountRemovedListener activities are
 * currently resumed. On resume an activity gets its own UpdateListener, which is stored in
 * activityListeners and added to NoAccountAvailableDispatcher. On pause that same listener is
 * looked up, removed from the dispatcher and dropped from the map. An activity therefore only
 * hears about account removal between its resume and its pause.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.ui.behaviour.AccountRemovedListener
import com.elrefen.core.dispatcher.dispatcher.UpdateListener
import com.elrefen.messenger.multiaccount.dispatcher.NoAccountAvailableDispatcher
import javax.inject.Inject

class AccountRemovedListenerActivityLifecycleCallback @Inject constructor(
    private val noAccountAvailableDispatcher: NoAccountAvailableDispatcher
) : SimplifiedActivityLifecycleCallback {

    /**
     * Maps each resumed listening activity to the listener registered for it, so pause can remove
     * exactly the object that resume added.
     */
    private val activityListeners = LinkedHashMap<Activity, UpdateListener<Void>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        if (activity is AccountRemovedListener) {
            noAccountAvailableDispatcher.removeListener(activityListeners[activity])
            activityListeners.remove(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is AccountRemovedListener) {
            val listener = object : UpdateListener<Void> {
                override fun onUpdate(v: Void?) {
                    activity.onAccountRemoved()
                }
            }
            activityListeners[activity] = listener
            noAccountAvailableDispatcher.addListener(listener)
        }
    }

}
