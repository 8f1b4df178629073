/*
 * Finishes the injected activity when asked; open, so subclasses may override close.
 */
package com.elrefen.accountwidget.ui

import android.app.Activity
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class CloseActivityActionCommand @Inject constructor(
    @ForActivity private val activity: Activity
) {
    open fun close() {
        activity.finish()
    }
}
