/*
 * Use case that hides the no-connection toast by forwarding to the injected presenter's dismiss
 * call.
 */
package com.elrefen.explore.connectivity.usecase

import com.elrefen.explore.connectivity.ui.NoConnectionFeedbackPresenter

import javax.inject.Inject

class ResetNoConnectionFeedback @Inject constructor(
    private val presenter: NoConnectionFeedbackPresenter
) {

    fun reset() =
        presenter.dismissToast()

}
