/*
 * Maps a dialog Result to callbacks: POSITIVE runs onPositive, which must be assigned first, while
 * NEGATIVE, CANCEL and DISMISS run onNegative only if it is set.
 */
package com.elrefen.ui.feedback

class OkCancelResultHandler : ((FeedbackFactory.Result) -> Unit) {

    lateinit var onPositive: () -> Unit
    var onNegative: (() -> Unit)? = null

    override fun invoke(result: FeedbackFactory.Result) {
        handleResult(result)
    }

    private fun handleResult(result: FeedbackFactory.Result) {
        when (result) {
            FeedbackFactory.Result.POSITIVE -> onPositive()
            else -> onNegative?.invoke()
        }
    }
}
