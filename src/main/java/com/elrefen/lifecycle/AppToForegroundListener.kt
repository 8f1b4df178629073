/*
 * A lifecycle observer that runs the supplied handler on every ON_START event of the lifecycle it
 * observes.
 */
package com.elrefen.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppToForegroundListener(private val appToForegroundHandler: () -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppGoingToForeground() {
        appToForegroundHandler()
    }
}
