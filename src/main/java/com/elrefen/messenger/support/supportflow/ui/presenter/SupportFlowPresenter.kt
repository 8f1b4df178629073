/*
 * Defines the contract between the support flow screen and its presenter. It covers attaching a
 * view with a saved Bundle, starting, saving state, moving between flow steps, submitting user
 * input, going back and cancelling. Only the progress calculation has a default body. It uses
 * integer division, so step 1 of 3 gives 33, and a totalSteps of 0 throws ArithmeticException.
 */
package com.elrefen.messenger.support.supportflow.ui.presenter

import android.os.Bundle
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput

interface SupportFlowPresenter {
    fun start()
    fun saveState(activityState: Bundle)

    fun attachView(view: SupportFlowView, state: Bundle)

    fun startFlow(
        supportFlowView: SupportFlowView,
        supportFlowArgument: SupportFlowArgument
    )

    fun showDuplicatedTicketStep(duplicatedTicketSupportFlowStep: DuplicatedTicketSupportFlowStep)
    fun showMissingContactInfoStep(missingContactInfoSupportFlowStep: MissingContactInfoSupportFlowStep)
    fun submitUserInput(userInput: SupportFlowUserInput)
    fun goBack()

    val resourceProvider: ResourceProvider

    val title: String

    fun onCancel()
    fun goBackOrClose()

    /**
     * The progress shown for step [stepNumber] of [totalSteps], in percent: step 1 of 4 gives 25.
     */
    fun resolveProgressPercentage(totalSteps: Int, stepNumber: Int): Int = stepNumber * 100 / totalSteps
}
