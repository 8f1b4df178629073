package com.elrefen.messenger.ui.animation

import android.app.Activity

/**
 * Plays the main screen's splash and reports its end to the SplashFinishedMonitor.
 */
interface SplashScreenAnimator {
    fun startAnimation(activity: Activity)

    fun stopAnimation(activity: Activity)
}
