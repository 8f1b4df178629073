/*
 * Dialog cancel listener that resolves its deferred with CANCEL through the factory; set both
 * lateinit fields before any cancel.
 */
package com.elrefen.ui.feedback

import android.content.DialogInterface
import com.elrefen.deferred.Deferred

class CancelListener : DialogInterface.OnCancelListener {

    lateinit var factory: FeedbackFactory
    lateinit var deferred: Deferred<FeedbackFactory.Result, *, *>

    override fun onCancel(dialog: DialogInterface) {
        factory.submitResult(deferred, FeedbackFactory.Result.CANCEL)
    }
}
