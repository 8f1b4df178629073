/*
 * Resolves a dialog's deferred with one of four outcomes and skips the call whenever isPending()
 * reports false.
 */
package com.elrefen.ui.feedback

import com.elrefen.deferred.Deferred

class FeedbackFactory {
    fun submitResult(deferred: Deferred<Result, *, *>, result: Result) {
        if (deferred.isPending()) {
            deferred.resolve(result)
        }
    }

    enum class Result {
        POSITIVE, NEGATIVE, CANCEL, DISMISS
    }
}
