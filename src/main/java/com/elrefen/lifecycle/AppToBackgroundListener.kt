/*
 * A lifecycle observer that runs the supplied handler on every ON_STOP event of the lifecycle it
 * observes.
 */
package com.elrefen.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppToBackgroundListener(private val appToBackgroundHandler: () -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppGoingToBackground() {
        appToBackgroundHandler()
    }
}
