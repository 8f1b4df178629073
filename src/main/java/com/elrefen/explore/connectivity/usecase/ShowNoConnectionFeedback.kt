/*
 * Use case that shows the no-connection toast by forwarding to the injected presenter's show call.
 */
package com.elrefen.explore.connectivity.usecase

import com.elrefen.explore.connectivity.ui.NoConnectionFeedbackPresenter

import javax.inject.Inject

class ShowNoConnectionFeedback @Inject constructor(
    private val presenter: NoConnectionFeedbackPresenter
) {

    fun show() =
        presenter.showToast()

}
