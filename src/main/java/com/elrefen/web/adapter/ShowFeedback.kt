/*
 * Contract for showing feedback to the user: showFeedback takes a duration, a type, an optional
 * anchor view, action and Snackbar callback, while showAlert takes an optional title and optional
 * positive and negative buttons, each a label paired with a lambda.
 */
package com.elrefen.web.adapter

import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlin.Pair

interface ShowFeedback {
    fun showFeedback(
        message: String,
        duration: Int,
        feedbackType: FeedbackType,
        anchorView: View?,
        action: Pair<String, () -> Unit>?,
        callback: Snackbar.Callback?
    )

    fun showAlert(
        message: String,
        title: String?,
        positiveAction: Pair<String, () -> Unit>?,
        negativeAction: Pair<String, () -> Unit>?,
        isCancelable: Boolean
    )
}
