/*
 * Ties a secure-screen delegate to activity visibility: any activity not implementing
 * UnsecureScreen calls openScreen when resumed and closeSession when paused, and UnsecureScreen
 * activities are skipped both ways. The other hooks do nothing.
 */
package com.elrefen.messenger.core.lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.commons.ui.behaviour.UnsecureScreen
import com.elrefen.messenger.secure.session.view.SecureScreenDelegate
import javax.inject.Inject

class SecureScreenActivityLifecycleCallback @Inject constructor(
    private val secureScreenDelegate: SecureScreenDelegate
) : SimplifiedActivityLifecycleCallback {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is UnsecureScreen) {
            secureScreenDelegate.openScreen(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Android pauses the outgoing activity before resuming the next one, so between two secure
        // activities closeSession runs before the following openScreen.
        if (activity !is UnsecureScreen) {
            secureScreenDelegate.closeSession()
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
