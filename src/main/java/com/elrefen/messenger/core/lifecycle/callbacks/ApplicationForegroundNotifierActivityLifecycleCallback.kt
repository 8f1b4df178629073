/*
 * Tracks how many activities are started to detect when the whole application moves between
 * foreground and background. Each change is announced with a local broadcast and a call on
 * InForeground.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.util.LocalBroadcastManager
import com.elrefen.messenger.util.InForeground
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationForegroundNotifierActivityLifecycleCallback @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager,
    private val inForeground: InForeground
) : SimplifiedActivityLifecycleCallback {

    // Number of started activities; zero means the application is in the background.
    private var startedActivityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // Only the 0 to 1 transition counts as entering the foreground; further starts just raise
        // the count.
        if (startedActivityCount == 0) {
            localBroadcastManager.sendBroadcast(Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"))
            inForeground.onForeground()
        }

        startedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Example: A starts (1, foreground), B starts (2), A stops (1), B stops (0, background).
        // Switching screens keeps the count above zero because Android starts the new activity
        // before it stops the old one.
        startedActivityCount--

        if (startedActivityCount == 0) {
            localBroadcastManager.sendBroadcast(Intent("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND"))
            inForeground.onBackground()
        }
    }

}
