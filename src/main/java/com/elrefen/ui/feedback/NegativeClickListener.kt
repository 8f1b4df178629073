/*
 * Dialog button listener that resolves its deferred with NEGATIVE whatever button index arrives;
 * assign factory and deferred before showing the dialog.
 */
package com.elrefen.ui.feedback

import android.content.DialogInterface
import com.elrefen.deferred.Deferred

class NegativeClickListener : DialogInterface.OnClickListener {

    lateinit var factory: FeedbackFactory
    lateinit var deferred: Deferred<FeedbackFactory.Result, *, *>

    override fun onClick(dialog: DialogInterface, which: Int) {
        factory.submitResult(deferred, FeedbackFactory.Result.NEGATIVE)
    }
}
