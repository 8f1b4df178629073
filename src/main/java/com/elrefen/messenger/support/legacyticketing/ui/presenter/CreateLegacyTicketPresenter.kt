/*
 * Drives a two-step ticket form on the shared support flow screen, and firstStep is its only
 * state: true while the categories are shown, false on the description. Categories are fetched
 * asynchronously and may fail into the error panel. The description step is built locally without
 * a request. The chosen category is handed to SetLegacyCategorySelected and cleared through
 * RemoveLegacyCategorySelected after a successful send or a confirmed cancel. firstStep is saved
 * in the Bundle, so attachView reopens the same step.
 */
package com.elrefen.messenger.support.legacyticketing.ui.presenter

import android.os.Bundle
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.R
import com.elrefen.messenger.support.supportflow.ui.presenter.SupportFlowPresenter
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.support.legacyticketing.domain.CreateLegacyTicket
import com.elrefen.support.legacyticketing.domain.GetLegacyTicketingCategoriesStep
import com.elrefen.support.legacyticketing.domain.GetLegacyTicketingDescriptionStep
import com.elrefen.support.legacyticketing.domain.RemoveLegacyCategorySelected
import com.elrefen.support.legacyticketing.domain.SetLegacyCategorySelected
import com.elrefen.support.legacyticketing.domain.mapper.toFlowStep
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

/**
 * The legacy ticket flow in two steps: pick a category (its key is kept for the ticket), then
 * describe the issue, which sends the ticket and closes the flow.
 */
class CreateLegacyTicketPresenter @Inject constructor(
    private val getLegacyTicketingCategoriesStep: GetLegacyTicketingCategoriesStep,
    private val createLegacyTicket: CreateLegacyTicket,
    private val setLegacyCategorySelected: SetLegacyCategorySelected,
    private val removeLegacyCategorySelected: RemoveLegacyCategorySelected,
    override val resourceProvider: ResourceProvider,
    private val feedbackProvider: FeedbackProvider,
    private val tracker: SupportConversationAnalyticsTracker,
    private val getLegacyTicketingDescriptionStep: GetLegacyTicketingDescriptionStep
) : SupportFlowPresenter {

    /**
     * Set by startFlow or attachView, and every other method uses it.
     */
    private lateinit var view: SupportFlowView
    /**
     * Decides what back does: true closes the flow, false returns to the categories. Each step
     * change updates it before the step is shown, so saved state and back stay in line with the
     * screen.
     */
    private var firstStep = true

    /**
     * A fixed resource string: this flow takes nothing from its argument.
     */
    override val title: String
        get() = resourceProvider.getString(R.string.customer_care_support_options_ticket_button_title)

    /**
     * The argument is ignored.
     */
    override fun startFlow(supportFlowView: SupportFlowView, supportFlowArgument: SupportFlowArgument) {
        view = supportFlowView
        showFirstStep()
    }

    override fun attachView(view: SupportFlowView, state: Bundle) {
        this.view = view
        // A Bundle without the key counts as the first step.
        firstStep = state.getBoolean(IS_FIRST_STEP, true)
        // No loading panel is shown on resume. The categories are fetched again, while the
        // description step is rebuilt locally.
        if (firstStep) loadCategories(StepFlowType.FIRST_STEP) else showDescription(StepFlowType.FIRST_STEP)
    }

    override fun saveState(activityState: Bundle) {
        activityState.putBoolean(IS_FIRST_STEP, firstStep)
    }

    /**
     * Retry restarts from the categories. Their loading is the only thing here that shows the
     * error panel; a failed ticket uses a dialog.
     */
    override fun start() {
        showFirstStep()
    }

    override fun submitUserInput(userInput: SupportFlowUserInput) {
        when (userInput) {
            is SupportFlowUserInput.OptionSelectedSupportFlowUserInput -> {
                // The category key is the second value of the option's pair.
                val key = (userInput.option.context as? SupportFlowContext.PairContext)?.pair?.second
                // With no pair context, or a key that is not an integer, no category is stored,
                // but the flow still moves on to the description.
                key?.toIntOrNull()?.let { setLegacyCategorySelected.setSelectedCategory(it) }
                tracker.trackTicketCategorySelected(userInput.option.title)
                firstStep = false
                showDescription(StepFlowType.STEP_FORWARD)
            }
            is SupportFlowUserInput.LongTextStepInsertedSupportFlowUserInput -> {
                tracker.trackDescriptionEnteredTicket(userInput.description)
                // Shows progress in the step's button. On failure, hideLoading on the view also
                // removes it.
                view.showProgress()
                createLegacyTicket.createTicket(userInput.description)
                    .then(PromiseScheduler.View.UIContextual(view)) { _ ->
                        tracker.trackTicketSent()
                        // The selection is cleared only after success. After a failure it is kept,
                        // so the user can send again from the same step.
                        removeLegacyCategorySelected.clearSelection()
                        view.close()
                    }.error(PromiseScheduler.View.UIContextual(view)) {
                        view.hideLoading()
                        view.showErrorDialog(
                            resourceProvider.getString(R.string.ticketing_create_ticket_error_title),
                            resourceProvider.getString(R.string.ticketing_create_ticket_error_description)
                        )
                    }
            }
            else -> throw IllegalArgumentException("Not valid response $userInput in CreateLegacyTicketPresenter")
        }
    }

    /**
     * Only the positive button clears the selection and closes the flow; the negative button just
     * dismisses the dialog.
     */
    override fun onCancel() {
        feedbackProvider
            .alertDialog(R.string.support_chat_cancel_open_legacy_ticket_message)
            .setTitle(R.string.ticketing_cancel_title).setCancelable(true)
            .setNegativeButton(R.string.ticketing_close_ticket_creation_deny) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.ticketing_cancel_confirm) { _, _ ->
                removeLegacyCategorySelected.clearSelection()
                view.close()
            }
            .show()
    }

    /** From the description, back shows the categories again; from the categories it closes. */
    override fun goBackOrClose() {
        if (firstStep) {
            view.close()
        } else {
            // Reset before loading, so a second back closes the flow even while the categories are
            // still being fetched.
            firstStep = true
            loadCategories(StepFlowType.STEP_BACK)
        }
    }

    override fun goBack() {
        view.hideErrorMessage()
        goBackOrClose()
    }

    override fun showDuplicatedTicketStep(duplicatedTicketSupportFlowStep: DuplicatedTicketSupportFlowStep) {}

    override fun showMissingContactInfoStep(missingContactInfoSupportFlowStep: MissingContactInfoSupportFlowStep) {}

    /**
     * Shared by startFlow and start. It forces the categories step and shows the loading panel
     * before the request.
     */
    private fun showFirstStep() {
        firstStep = true
        view.showLoading(R.string.ticketing_waiting_options)
        loadCategories(StepFlowType.FIRST_STEP)
    }

    private fun loadCategories(type: StepFlowType) {
        getLegacyTicketingCategoriesStep.loadCategoryOptions()
            .then(PromiseScheduler.View.UIContextual(view)) { step ->
                view.showStep(step.toFlowStep(emptyMap()), resolveProgressPercentage(NUMBER_OF_STEPS, CATEGORIES_STEP), type)
            }.error(PromiseScheduler.View.UIContextual(view)) {
                view.showErrorMessage(R.string.ticketing_getting_options_error)
            }
    }

    private fun showDescription(type: StepFlowType) {
        // Synchronous, with no error path, so the description always appears at once.
        view.showStep(getLegacyTicketingDescriptionStep.buildDescriptionStep().toFlowStep(emptyMap()),
            resolveProgressPercentage(NUMBER_OF_STEPS, DESCRIPTION_STEP), type)
    }

    private companion object {
        const val IS_FIRST_STEP = "isFirstStep"
        /**
         * Progress constants: step positions out of a total of two.
         */
        const val NUMBER_OF_STEPS = 2
        const val CATEGORIES_STEP = 1
        const val DESCRIPTION_STEP = 2
    }
}
