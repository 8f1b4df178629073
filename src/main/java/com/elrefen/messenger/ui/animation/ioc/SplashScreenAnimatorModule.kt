/*
 * Gives each injection a new LoadingSplashScreenAnimator, set up through its properties with a
 * main-looper handler and the singleton monitor it reports the splash's end to.
 */
package com.elrefen.messenger.ui.animation.ioc

import android.os.Handler
import android.os.Looper
import com.elrefen.messenger.ui.animation.LoadingSplashScreenAnimator
import com.elrefen.messenger.ui.animation.SplashFinishedMonitor
import com.elrefen.messenger.ui.animation.SplashScreenAnimator
import dagger.Module
import dagger.Provides

/**
 * The main screen's splash: the loading animation on the main looper.
 */
@Module
class SplashScreenAnimatorModule {
    @Provides
    fun provideSplashScreenAnimator(monitor: SplashFinishedMonitor): SplashScreenAnimator =
        LoadingSplashScreenAnimator().apply {
            // Bound to the main looper, so work posted on it runs on the UI thread whichever
            // thread builds the animator.
            handler = Handler(Looper.getMainLooper())
            splashFinishedMonitor = monitor
        }
}
