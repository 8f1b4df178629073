/*
 * Broadcasts a per-activity visibility signal: every resumed activity sends ACTIVITY_VISIBLE and
 * every paused one sends ACTIVITY_INVISIBLE, with no check on the activity's type.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.util.LocalBroadcastManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplicationVisibilityNotifierActivityLifecycleCallback @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager
) : SimplifiedActivityLifecycleCallback {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        // When moving from one screen to another, the old screen's pause comes before the new
        // screen's resume. Receivers therefore get INVISIBLE and then VISIBLE, with a brief
        // invisible state between them.
        localBroadcastManager.sendBroadcast(Intent("com.elrefen.messenger.action.ACTIVITY_INVISIBLE"))
    }

    override fun onActivityResumed(activity: Activity) {
        localBroadcastManager.sendBroadcast(Intent("com.elrefen.messenger.action.ACTIVITY_VISIBLE"))
    }

}
