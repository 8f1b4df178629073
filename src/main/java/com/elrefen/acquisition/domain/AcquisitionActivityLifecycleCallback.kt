/*
 * Implements seven activity lifecycle callbacks, each with an empty body, so registering it
 * observes activities without acting on them.
 */
package com.elrefen.acquisition.domain

import android.app.Activity
import android.os.Bundle

import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback

import javax.inject.Inject

class AcquisitionActivityLifecycleCallback @Inject constructor() : SimplifiedActivityLifecycleCallback {
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * The nullable bundles passed here and on create are ignored, and nothing is written into
     * outState.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
}
