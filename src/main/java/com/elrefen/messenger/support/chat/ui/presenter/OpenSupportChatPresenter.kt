/*
 * Runs a support chat intake flow with a category picker step and a free-text description step,
 * and then starts a chat conversation. Session config flags can skip either step. `firstStep`
 * records whether the user is still on the opening step; it is written to the Bundle in
 * `saveState` and read back in `attachView`. Loading categories and starting the conversation both
 * return promises whose callbacks are scheduled with `UIContextual(view)`. For that reason `view`
 * must be assigned by `attachView` or `startFlow` before `start` or any user input reaches this
 * presenter.
 */
package com.elrefen.messenger.support.chat.ui.presenter

import android.os.Bundle
import androidx.annotation.StringRes
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.messenger.R
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand
import com.elrefen.messenger.support.supportflow.ui.presenter.SupportFlowPresenter
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.domain.GetSupportChatCategoriesStep
import com.elrefen.support.chat.domain.GetSupportChatDescriptionStep
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage
import com.elrefen.support.chat.domain.RemoveSupportChatCategorySelected
import com.elrefen.support.chat.domain.SetSupportChatCategorySelected
import com.elrefen.support.chat.domain.StartSupportChatConversation
import com.elrefen.support.chat.domain.StartSupportChatResult
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

class OpenSupportChatPresenter @Inject constructor(
    override val resourceProvider: ResourceProvider,
    private val feedbackProvider: FeedbackProvider,
    private val getSupportChatCategoriesStep: GetSupportChatCategoriesStep,
    private val getSupportChatDescriptionStep: GetSupportChatDescriptionStep,
    private val getSupportChatSessionConfig: GetSupportChatSessionConfig,
    private val openSupportConversation: OpenSupportConversationActionCommand,
    private val startSupportChatConversation: StartSupportChatConversation,
    private val setSupportChatCategorySelected: SetSupportChatCategorySelected,
    private val removeSupportChatCategorySelected: RemoveSupportChatCategorySelected,
    private val getSupportChatWorkingHoursMessage: GetSupportChatWorkingHoursMessage,
    private val connectionMonitor: ConnectionMonitor,
    private val tracker: SupportConversationAnalyticsTracker
) : SupportFlowPresenter {

    /**
     * Any method that touches `view` before `attachView` or `startFlow` has assigned it throws
     * `UninitializedPropertyAccessException`; `start()` is one such method.
     */
    private lateinit var view: SupportFlowView
    /**
     * Only the option-selected branch of `submitUserInput` sets this to false, so it stays true
     * whenever category selection is skipped.
     */
    private var firstStep = true
    /**
     * Stays empty unless a description was entered; when the description step is skipped,
     * `startChat` sends this empty string.
     */
    private var longText = ""

    override val title: String
        get() = resourceProvider.getString(R.string.customer_care_support_options_chat_button_title)

    /**
     * Only the positive button clears the stored category and closes the flow; the negative button
     * just dismisses the dialog, so the selection is kept.
     */
    override fun onCancel() {
        feedbackProvider
            .alertDialog(R.string.support_chat_cancel_open_legacy_ticket_message)
            .setTitle(R.string.ticketing_cancel_title).setCancelable(true)
            .setNegativeButton(R.string.ticketing_close_ticket_creation_deny) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(R.string.ticketing_cancel_confirm) { _, _ ->
                removeSupportChatCategorySelected.remove()
                view.close()
            }
            .show()
    }

    /**
     * On a later step this resets the flag and reloads categories with `STEP_BACK`; that step type
     * skips `showLoading` in `loadCategories`.
     */
    override fun goBackOrClose() {
        if (firstStep) {
            view.close()
        } else {
            firstStep = true
            loadCategories(StepFlowType.STEP_BACK)
        }
    }

    override fun goBack() {}

    override fun start() {
        showFirstStep()
    }

    override fun saveState(outState: Bundle) {
        outState.putBoolean(IS_FIRST_STEP, firstStep)
    }

    /**
     * `Bundle.getBoolean` returns false for a missing key, so an empty state bundle takes the else
     * branch and shows the description step.
     */
    override fun attachView(view: SupportFlowView, state: Bundle) {
        this.view = view
        firstStep = state.getBoolean(IS_FIRST_STEP)
        if (firstStep && !getSupportChatSessionConfig.getSessionConfig().skipSupportChatCategorySelection) {
            loadCategories(StepFlowType.FIRST_STEP)
        } else {
            showStep(StepFlowType.FIRST_STEP)
        }
    }

    /**
     * Sets the waiting title first, then lets `showFirstStep` decide between the categories and
     * description steps from session config.
     */
    override fun startFlow(view: SupportFlowView, argument: SupportFlowArgument) {
        this.view = view
        view.setTitle(R.string.ticketing_waiting_options)
        showFirstStep()
    }

    override fun submitUserInput(response: SupportFlowUserInput) {
        when (response) {
            is SupportFlowUserInput.OptionSelectedSupportFlowUserInput -> {
                val selectedSupportFlowOption = response.option
                // A context that is not a `PairContext`, or a null pair value, yields an empty
                // category, which is still stored and tracked.
                val category = (selectedSupportFlowOption.context as? SupportFlowContext.PairContext)
                    ?.pair?.second.orEmpty()
                setSupportChatCategorySelected.set(category)
                tracker.trackChatCategorySelected(category)
                // With the description step skipped, the chat starts at once and `firstStep` stays
                // true.
                if (getSupportChatSessionConfig.getSessionConfig().skipSupportChatDescriptionMessage) {
                    startChat()
                } else {
                    firstStep = false
                    showStep(StepFlowType.STEP_FORWARD)
                }
            }
            is SupportFlowUserInput.LongTextStepInsertedSupportFlowUserInput -> {
                longText = response.description
                tracker.trackDescriptionEnteredChat(longText)
                // Progress is shown before `startChat`; the success path does not hide it, while
                // the failure and offline paths call `hideLoading`.
                view.showProgress()
                startChat()
            }
            is SupportFlowUserInput.OptionsSelectedSupportFlowUserInput, is SupportFlowUserInput.NextSupportFlowUserInput, is SupportFlowUserInput.PhoneNumberInsertedSupportFlowUserInput, is SupportFlowUserInput.SecondaryActionTapForFinalDiagnosticStepSupportFlowUserInput, is SupportFlowUserInput.MainActionTapForFinalDiagnosticStepSupportFlowUserInput, is SupportFlowUserInput.DropdownOptionSelectedSupportFlowUserInput, is SupportFlowUserInput.MultiInputSupportFlowUserInput -> {
                // These input types belong to other support flows and are rejected with
                // `IllegalArgumentException`.
                throw IllegalArgumentException("Not valid response $response in OpenSupportChatPresenter")
            }
        }
    }

    override fun showDuplicatedTicketStep(duplicatedTicketStep: DuplicatedTicketSupportFlowStep) {}

    override fun showMissingContactInfoStep(step: MissingContactInfoSupportFlowStep){}

    private fun showFirstStep() {
        firstStep = true
        // The category promise is skipped entirely when config says not to select a category, and
        // the description step becomes the first step.
        if (getSupportChatSessionConfig.getSessionConfig().skipSupportChatCategorySelection) {
            showStep(StepFlowType.FIRST_STEP)
        } else {
            loadCategories(StepFlowType.FIRST_STEP)
        }
    }

    private fun startChat() {
        // When offline, `startConversation` is never called; loading is hidden and a connectivity
        // message is shown.
        if (connectionMonitor.isConnected) {
            // On success the conversation screen is opened; on failure the
            // `StartSupportChatResult` is mapped to a message or a close, and then loading is
            // hidden.
            startSupportChatConversation.startConversation(longText)
                .onDone(PromiseScheduler.View.UIContextual(view)) { openSupportConversation.execute() }
                .onFail(PromiseScheduler.View.UIContextual(view)) { result ->
                    handleStartResult(result)
                    view.hideLoading()
                }
        } else {
            view.hideLoading()
            showErrorMessage(
                R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title,
                R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity
            )
        }
    }

    private fun showErrorMessage(@StringRes title: Int, @StringRes description: Int) {
        val titleMessage = resourceProvider.getString(title)
        val descriptionMessage = resourceProvider.getString(description)
        view.showMessage(titleMessage, descriptionMessage)
    }

    private fun showStep(type: StepFlowType) {
        if (type == StepFlowType.FIRST_STEP) {
            view.showLoading()
        }

        // The description step is reported as step 2 of 3 (`DESCRIPTION_STEP_NUMBER` out of
        // `NUMBER_OF_STEPS_DEFAULT`).
        view.showStep(getSupportChatDescriptionStep.getDescriptionStep(), resolveProgressPercentage(NUMBER_OF_STEPS_DEFAULT, DESCRIPTION_STEP_NUMBER), type)
    }

    private fun loadCategories(type: StepFlowType) {
        getSupportChatCategoriesStep.getCategoriesStep()
            .onDone(PromiseScheduler.View.UIContextual(view)) { categoriesStep ->
                if (type == StepFlowType.FIRST_STEP) {
                    view.showLoading()
                }
                view.showStep(
                    categoriesStep,
                    resolveProgressPercentage(NUMBER_OF_STEPS_DEFAULT, CATEGORIES_STEP_NUMBER),
                    type
                )
            }
            .onFail(PromiseScheduler.View.UIContextual(view)) { view.showErrorMessage(R.string.ticketing_getting_options_error) }
    }

    private fun handleStartResult(result: StartSupportChatResult) {
        when (result) {
            StartSupportChatResult.OUT_OF_HOURS -> {
                val defaultTitle = resourceProvider.getString(R.string.ticketing_create_ticket_error_title)
                // The working-hours text is appended after a single space, producing "<not
                // available text> <working hours>".
                val entryNotAvailableMessage = resourceProvider.getString(R.string.support_chat_options_not_available) + " " + getSupportChatWorkingHoursMessage.getWorkingHoursMessage()
                view.showMessage(defaultTitle, entryNotAvailableMessage)
            }
            // `NOT_AVAILABLE` and `GENERIC_ERROR` share one message; its title is the
            // no-connectivity title but its body is the chat-not-available text.
            StartSupportChatResult.NOT_AVAILABLE,
            StartSupportChatResult.GENERIC_ERROR -> showErrorMessage(
                R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title,
                R.string.support_chat_not_available_error
            )
            // These four results close the flow without showing any message.
            StartSupportChatResult.WAITING_FOR_CONVERSATION -> view.close()
            StartSupportChatResult.GENERIC_SUCCESS -> view.close()
            StartSupportChatResult.ALREADY_STARTED_CONVERSATION -> view.close()
            StartSupportChatResult.ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED -> view.close()
            else -> {
            }
        }
    }

    private companion object {
        /**
         * Bundle key used by `saveState` and `attachView` to carry `firstStep` across recreation.
         */
        const val IS_FIRST_STEP = "isFirstStep"
        /**
         * Step numbers passed to `resolveProgressPercentage`: categories are step 1 and the
         * description is step 2, out of 3.
         */
        const val NUMBER_OF_STEPS_DEFAULT = 3
        const val CATEGORIES_STEP_NUMBER = 1
        const val DESCRIPTION_STEP_NUMBER = 2
    }
}
