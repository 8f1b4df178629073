package com.elrefen.messenger.tapjacking

import android.view.MotionEvent
import com.elrefen.messenger.tapjacking.storage.TapjackingStorage
import javax.inject.Inject

/**
 * A touch is suspect when another window lies over the screen (an overlay that may trick the user
 * into tapping). The warning is given until the user chooses to continue anyway.
 */
class TapjackChecker @Inject constructor(private val storage: TapjackingStorage) {

    fun shouldWarn(event: MotionEvent): Boolean =
            storage.isShown && (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0

    /** The user continues despite the overlay: no more warnings. */
    fun ignoreWarnings() {
        storage.isShown = false
    }
}
