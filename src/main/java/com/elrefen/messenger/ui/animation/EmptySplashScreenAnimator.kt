/*
 * Reports the splash as finished as soon as it is asked to start, without showing anything, and
 * ignores stop requests.
 */
package com.elrefen.messenger.ui.animation

import android.app.Activity

internal class EmptySplashScreenAnimator(private val splashFinishedMonitor: SplashFinishedMonitor) : SplashScreenAnimator {
    override fun startAnimation(activity: Activity) {
        splashFinishedMonitor.notifySplashFinished()
    }

    override fun stopAnimation(activity: Activity) {

    }
}
