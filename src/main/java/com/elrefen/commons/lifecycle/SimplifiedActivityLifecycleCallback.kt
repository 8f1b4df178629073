/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body. An implementer
 * overrides only the lifecycle events it needs and registers the object like any other callbacks.
 */
package com.elrefen.commons.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface SimplifiedActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

}
