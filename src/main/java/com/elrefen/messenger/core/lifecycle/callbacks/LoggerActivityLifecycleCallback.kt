/*
 * Writes a debug log line for six of the seven activity lifecycle events; saving instance state is
 * not logged.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.log.Logger
import javax.inject.Inject

class LoggerActivityLifecycleCallback @Inject constructor() : SimplifiedActivityLifecycleCallback {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logLifecycleEvent(activity, "created")
    }

    override fun onActivityStarted(activity: Activity) {
        logLifecycleEvent(activity, "started")
    }

    override fun onActivityStopped(activity: Activity) {
        logLifecycleEvent(activity, "stopped")
    }

    override fun onActivityDestroyed(activity: Activity) {
        logLifecycleEvent(activity, "destroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        logLifecycleEvent(activity, "paused")
    }

    override fun onActivityResumed(activity: Activity) {
        logLifecycleEvent(activity, "resumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    private fun logLifecycleEvent(activity: Activity, event: String) {
        // Every line uses the activity's toString and task id under one fixed tag. Events from
        // several activities appear in one stream and can be grouped by task: two screens in the
        // same task show the same taskId.
        Logger.d("ActivityLifecycleManager", "$activity - $event - taskId ${activity.taskId}")
    }

}
