/*
 * Forwards each Android activity lifecycle event to an injected set of
 * SimplifiedActivityLifecycleCallback instances. Once it is registered with the Application, each
 * of the seven overridden events goes with the same arguments to every callback in the set's
 * iteration order. An exception thrown by one callback propagates and skips the callbacks after it
 * for that event.
 */
package com.elrefen.messenger.core.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import javax.inject.Inject

class ActivityLifecycleManager @Inject constructor(
    activityLifecycleCallbacks: Set<SimplifiedActivityLifecycleCallback>,
) : Application.ActivityLifecycleCallbacks {

    /**
     * The set is kept as given, and with an empty set every event does nothing.
     */
    val callbacks: Set<SimplifiedActivityLifecycleCallback> = activityLifecycleCallbacks

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { callback ->
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityResumed(activity)
        }
    }

    /**
     * outState is passed through as received, including when it is null.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        callbacks.forEach { callback ->
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { callback ->
            callback.onActivityStopped(activity)
        }
    }
}
