/*
 * Dialog dismiss listener that resolves its deferred with DISMISS through the factory; assign
 * factory and deferred before the dialog can be dismissed.
 */
package com.elrefen.ui.feedback

import android.content.DialogInterface
import com.elrefen.deferred.Deferred

class DismissListener : DialogInterface.OnDismissListener {

    lateinit var factory: FeedbackFactory
    lateinit var deferred: Deferred<FeedbackFactory.Result, *, *>

    override fun onDismiss(dialog: DialogInterface) {
        factory.submitResult(deferred, FeedbackFactory.Result.DISMISS)
    }
}
