/*
 * Turns a web section's feedback requests into FeedbackProvider calls. showFeedback picks the
 * snackbar's target, sets its duration and any action and callback, then builds it in its type's
 * style. showAlert sets up a dialog with any title and buttons and shows it. Every nullable
 * argument that is null is simply not set.
 */
package com.elrefen.core.adapter.web

import android.view.View
import com.elrefen.ui.feedback.FeedbackProvider
import com.elrefen.web.adapter.FeedbackType
import com.elrefen.web.adapter.ShowFeedback
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Shows a web section's feedback as a snackbar (on the anchor view, else the activity's) coloured by
 * its type, and its alerts as a dialog.
 */
class ShowFeedbackAdapter @Inject constructor(
    private val feedbackProvider: FeedbackProvider
) : ShowFeedback {

    override fun showFeedback(
        message: String,
        duration: Int,
        feedbackType: FeedbackType,
        anchorView: View?,
        action: Pair<String, () -> Unit>?,
        callback: Snackbar.Callback?
    ) {
        val builder = (if (anchorView != null) feedbackProvider.snackbarWithText(anchorView, message)
            else feedbackProvider.activitySnackbarWithText(message)).setDuration(duration)
        // The pair is split into label and handler. The click listener drops the clicked view and
        // just calls the handler.
        action?.let { (text, onClick) -> builder.setAction(text) { onClick() } }
        callback?.let { builder.setCallback(it) }
        // Action and callback are applied before the type-specific build call, so the built
        // snackbar carries them.
        when (feedbackType) {
            FeedbackType.CRITICAL -> builder.buildError()
            FeedbackType.INFORMATIVE -> builder.buildInfo()
            FeedbackType.SUCCESS -> builder.buildSuccess()
        }
    }

    override fun showAlert(
        message: String,
        title: String?,
        positiveAction: Pair<String, () -> Unit>?,
        negativeAction: Pair<String, () -> Unit>?,
        isCancelable: Boolean
    ) {
        val dialog = feedbackProvider.alertDialogWithText(message).setCancelable(isCancelable)
        // With a null title the dialog shows only the message.
        title?.let { dialog.builder.setTitle(it) }
        // Both button handlers ignore the dialog and which-button arguments and only call the
        // given action.
        positiveAction?.let { (text, onClick) -> dialog.setPositiveButton(text) { _, _ -> onClick() } }
        negativeAction?.let { (text, onClick) -> dialog.setNegativeButton(text) { _, _ -> onClick() } }
        // The dialog is shown whether or not any button was added.
        dialog.show()
    }
}
