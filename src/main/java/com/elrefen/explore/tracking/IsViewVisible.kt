package com.elrefen.explore.tracking

import android.graphics.Rect
import android.view.View
import javax.inject.Inject

/**
 * A view counts as seen when it is shown and at least half of its area is on screen.
 */
class IsViewVisible @Inject constructor() {
    fun isVisible(view: View): Boolean {
        val rect = Rect()
        if (!view.isShown || view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(rect)) {
            return false
        }
        return rect.width().toLong() * rect.height() * 2 >= view.width.toLong() * view.height
    }
}
