/*
 * Registers as an activity lifecycle callback, but every hook has an empty body, so it holds no
 * state and adding it changes nothing for any activity.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import javax.inject.Inject

/**
 * Takes no dependencies, so the injector can build it without any bindings.
 */
class ShakeableActivityLifecycleCallback @Inject constructor() : SimplifiedActivityLifecycleCallback {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
