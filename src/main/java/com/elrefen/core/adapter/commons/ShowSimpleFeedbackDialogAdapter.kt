/*
 * Shows a two-button alert dialog, built from string resource IDs, through the activity-scoped
 * FeedbackProvider.
 */
package com.elrefen.core.adapter.commons

import android.content.DialogInterface
import androidx.annotation.StringRes
import com.elrefen.commons.ui.adapter.ShowSimpleFeedbackDialog
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class ShowSimpleFeedbackDialogAdapter @Inject constructor(
        private val feedbackProvider: FeedbackProvider
) : ShowSimpleFeedbackDialog {

    override fun showDialog(@StringRes title: Int, @StringRes message: Int, @StringRes positiveText: Int, @StringRes negativeText: Int, positiveAction: DialogInterface.OnClickListener, negativeAction: DialogInterface.OnClickListener, isCancelable: Boolean) {
        // The message is fixed when alertDialog creates the builder. The title, both buttons with
        // their click listeners, and cancelability are then set before show() displays the dialog.
        feedbackProvider.alertDialog(message)
                .setTitle(title)
                .setPositiveButton(positiveText, positiveAction)
                .setNegativeButton(negativeText, negativeAction)
                .setCancelable(isCancelable)
                .show()
    }
}
