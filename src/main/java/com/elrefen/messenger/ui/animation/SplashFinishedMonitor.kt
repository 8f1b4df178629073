package com.elrefen.messenger.ui.animation

import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import javax.inject.Singleton
import javax.inject.Inject

/**
 * Tells the main screen when its splash animation is over: what waits on it (tooltips, deep links,
 * the phone book selector) runs once the splash is gone, at once if it already is.
 */
@Singleton
class SplashFinishedMonitor @Inject constructor() {
    private val finished = CompletableSubject.create()

    fun notifySplashFinished() {
        finished.onComplete()
    }

    fun waitForSplashFinished(): Completable = finished
}
