/*
 * Shows the connection-error text as a long-duration toast through the injected feedback provider
 * each time show is called.
 */
package com.elrefen.messenger.global.signup.action

import android.widget.Toast
import com.elrefen.messenger.R
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class ShowConnectionErrorToast @Inject constructor(private val feedbackProvider: FeedbackProvider) {

    fun show() {
        feedbackProvider.makeToast(R.string.error_connection_text_toast, Toast.LENGTH_LONG).show()
    }
}
