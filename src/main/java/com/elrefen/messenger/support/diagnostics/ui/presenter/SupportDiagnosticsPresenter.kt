/*
 * Drives a backend-led diagnostic workflow on the shared support flow screen. Every request
 * (start, resume, retry, answer, go back, wait) returns a Promise, and load handles all of them
 * the same way on the view's UI context: it shows the resulting step or a generic error panel.
 * showWorkflowStep stores the step in currentStep and maps the domain step to a SupportFlowStep
 * for the view; for wait and loading steps it fetches again. Title and progress come from the
 * start argument and are kept in the Bundle, so attachView can resume with the backend's current
 * step. startFlow or attachView must run before anything else, because both set the lateinit view.
 */
package com.elrefen.messenger.support.diagnostics.ui.presenter

import android.app.Activity
import android.os.Bundle
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.R
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand
import com.elrefen.messenger.support.supportflow.ui.presenter.SupportFlowPresenter
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.ui.ScreenTransitionController
import com.elrefen.messenger.ui.component.view.actions.CopyToClipboardActionWithFeedback
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage
import com.elrefen.support.chat.domain.HandoverToSupportChat
import com.elrefen.support.chat.domain.StartSupportChatResult
import com.elrefen.support.diagnostics.data.AnswerData
import com.elrefen.support.diagnostics.data.InputAnswerData
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.domain.CloseWorkflow
import com.elrefen.support.diagnostics.domain.DropdownWorkflowStep
import com.elrefen.support.diagnostics.domain.ExpandableToggleWorkflowStep
import com.elrefen.support.diagnostics.domain.FinalWorkflowStep
import com.elrefen.support.diagnostics.domain.GetCurrentWorkflowStep
import com.elrefen.support.diagnostics.domain.InfoWorkflowStep
import com.elrefen.support.diagnostics.domain.LoadingWorkflowStep
import com.elrefen.support.diagnostics.domain.MultiInputWorkflowStep
import com.elrefen.support.diagnostics.domain.MultiSelectorWorkflowStep
import com.elrefen.support.diagnostics.domain.RetryDiagnosticRequest
import com.elrefen.support.diagnostics.domain.ScalationType
import com.elrefen.support.diagnostics.domain.SelectorOption
import com.elrefen.support.diagnostics.domain.SendAnswer
import com.elrefen.support.diagnostics.domain.SingleInputWorkflowStep
import com.elrefen.support.diagnostics.domain.SingleSelectorWorkflowStep
import com.elrefen.support.diagnostics.domain.StartDiagnosticsWorkflow
import com.elrefen.support.diagnostics.domain.WaitWorkflowStep
import com.elrefen.support.diagnostics.domain.WorkflowStep
import com.elrefen.support.supportflow.ui.model.DropdownSupportFlowStep
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.supportflow.ui.model.FinalDiagnosticSupportFlowStep
import com.elrefen.support.supportflow.ui.model.InfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.Input
import com.elrefen.support.supportflow.ui.model.LoadingSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MultiInputSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MultiOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowOption
import com.elrefen.support.supportflow.ui.model.SupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.elrefen.support.supportflow.ui.model.WaitSupportFlowStep
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.ui.feedback.FeedbackProvider
import javax.inject.Inject

/**
 * Runs a diagnostic workflow: each answer goes to the backend, which returns the next step. Wait
 * and loading steps fetch the next step as soon as the backend has it. The final step closes the
 * flow when the problem is solved (RESULT_OK, so a ticket flow that opened it closes too), copies
 * the ticket id the backend opened, or hands the user over to a support chat agent.
 */
class SupportDiagnosticsPresenter @Inject constructor(
    override val resourceProvider: ResourceProvider,
    private val startDiagnosticsWorkflow: StartDiagnosticsWorkflow,
    private val closeWorkflow: CloseWorkflow,
    private val getCurrentWorkflowStep: GetCurrentWorkflowStep,
    private val sendAnswer: SendAnswer,
    private val retryDiagnosticRequest: RetryDiagnosticRequest,
    private val openSupportConversationActionCommand: OpenSupportConversationActionCommand,
    private val copyToClipboardAction: CopyToClipboardActionWithFeedback,
    private val feedbackProvider: FeedbackProvider,
    private val screenTransitionController: ScreenTransitionController,
    private val supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker,
    private val handoverToSupportChat: HandoverToSupportChat,
    private val getSupportChatWorkingHoursMessage: GetSupportChatWorkingHoursMessage
) : SupportFlowPresenter {

    /**
     * Set only by startFlow or attachView, and every other method uses it. Calling any of them
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SupportFlowView
    private var workflowTitle = ""
    /**
     * Set only in startFlow and attachView, and then passed unchanged to every showStep call. The
     * bar therefore stays at one value for the whole workflow.
     */
    private var progressPercentage = 0
    /**
     * Null until the first step arrives. submitUserInput reads it to tell single input from multi
     * input, and goBackOrClose reads it to choose between closing and stepping back.
     */
    private var currentStep: WorkflowStep? = null

    override val title: String
        get() = workflowTitle

    override fun startFlow(supportFlowView: SupportFlowView, supportFlowArgument: SupportFlowArgument) {
        view = supportFlowView
        // The view must pass a SupportDiagnosticsArgument. Any other argument type fails this cast
        // with a ClassCastException.
        val argument = supportFlowArgument as SupportFlowArgument.SupportDiagnosticsArgument
        workflowTitle = argument.workflowTitle
        progressPercentage = argument.progressPercentage
        view.showLoading(R.string.diagnostics_progress_message)
        load(startDiagnosticsWorkflow.startWorkflow(argument.workflowId, argument.initialContext),
            StepFlowType.FIRST_STEP)
    }

    override fun attachView(view: SupportFlowView, state: Bundle) {
        this.view = view
        // A missing title key gives an empty title instead of null. A missing progress key reads
        // as 0.
        workflowTitle = state.getString(TITLE_KEY).orEmpty()
        progressPercentage = state.getInt(PROGRESS_KEY)
        view.showLoading(R.string.diagnostics_progress_message)
        // Does not restart the workflow. It asks for the step the backend holds now, and the step
        // is not saved in the Bundle.
        load(getCurrentWorkflowStep.get(), StepFlowType.FIRST_STEP)
    }

    /**
     * Only title and progress are saved, because the step itself is fetched again in attachView.
     */
    override fun saveState(activityState: Bundle) {
        activityState.putString(TITLE_KEY, workflowTitle)
        activityState.putInt(PROGRESS_KEY, progressPercentage)
    }

    /** Retries the last request that failed. */
    override fun start() {
        view.showLoading(R.string.diagnostics_progress_message)
        // The error panel's retry button reaches this method through the view. The failed call is
        // repeated through RetryDiagnosticRequest rather than restarting the workflow.
        load(retryDiagnosticRequest.retry(), StepFlowType.FIRST_STEP)
    }

    override fun submitUserInput(userInput: SupportFlowUserInput) {
        // Maps the view's input to the backend's answer type. The two final-step actions are
        // handled locally and return without sending anything. Phone and long-text inputs throw,
        // because toFlowStep never builds a step that produces them.
        val answer = when (userInput) {
            is SupportFlowUserInput.OptionSelectedSupportFlowUserInput ->
                AnswerData.SingleSelectorAnswerData(userInput.option.value())
            is SupportFlowUserInput.DropdownOptionSelectedSupportFlowUserInput ->
                AnswerData.DropdownAnswerData(userInput.option.value())
            is SupportFlowUserInput.OptionsSelectedSupportFlowUserInput ->
                AnswerData.MultiSelectorAnswerData(userInput.options.map { it.value() })
            is SupportFlowUserInput.MultiInputSupportFlowUserInput ->
                if (currentStep is SingleInputWorkflowStep) {
                    // toFlowStep shows a single input step as a one-field
                    // MultiInputSupportFlowStep, so its answer arrives as a multi input. Only the
                    // first value is sent, and an empty list would throw NoSuchElementException
                    // here.
                    AnswerData.SingleInputAnswerData(userInput.inputValues.first().value)
                } else {
                    // Each key is the step's inputKey, which toFlowStep put in the field's
                    // KeyContext.
                    AnswerData.MultiInputAnswerData(userInput.inputValues.map { InputAnswerData(it.key, it.value) })
                }
            is SupportFlowUserInput.NextSupportFlowUserInput -> AnswerData.GoNextAnswerData
            is SupportFlowUserInput.MainActionTapForFinalDiagnosticStepSupportFlowUserInput -> {
                // The main button of the final step acts locally (close, copy ticket id or hand
                // over), so no answer goes to the backend.
                onMainAction(userInput.finalDiagnosticSupportFlowStep)
                return
            }
            is SupportFlowUserInput.SecondaryActionTapForFinalDiagnosticStepSupportFlowUserInput -> {
                // The secondary button is offered only when a ticket exists and the problem is
                // unresolved. It always goes to an agent.
                handoverToAgent()
                return
            }
            is SupportFlowUserInput.PhoneNumberInsertedSupportFlowUserInput,
            is SupportFlowUserInput.LongTextStepInsertedSupportFlowUserInput ->
                throw IllegalArgumentException("Not valid response $userInput in SupportDiagnosticsPresenter")
        }
        // load does not hide this panel itself. The view's showStep and showErrorMessage both hide
        // loading before showing their result.
        view.showLoading(R.string.diagnostics_progress_message)
        load(sendAnswer.sendAnswer(answer), StepFlowType.STEP_FORWARD)
    }

    override fun onCancel() {
        supportAreaAnalyticsTracker.trackCloseButtonTapped()
        // Only the positive button ends the workflow. The negative button dismisses the dialog,
        // and each button is tracked separately.
        feedbackProvider.alertDialog(R.string.diagnostics_abandon_flow_dialog_description)
            .setTitle(R.string.diagnostics_abandon_flow_dialog_title)
            .setCancelable(true)
            .setNegativeButton(R.string.diagnostics_abandon_flow_dialog_negative_button) { dialog, _ ->
                supportAreaAnalyticsTracker.trackCancelTapped()
                dialog.dismiss()
            }
            .setPositiveButton(R.string.diagnostics_abandon_flow_dialog_positive_button) { _, _ ->
                supportAreaAnalyticsTracker.trackConfirmedTapped()
                // The backend workflow is closed before the screen finishes, so the backend is
                // told even though the view is going away.
                closeWorkflow.close()
                view.close()
            }
            .show()
    }

    /** Back from the first step leaves the workflow; from any other it asks for the step before. */
    override fun goBackOrClose() {
        // Comparing with false makes a null step count as the first one. For example, if the first
        // load failed, currentStep is null, null != false is true, and back closes the flow.
        if (currentStep?.isFirstStep() != false) {
            closeWorkflow.close()
            view.close()
        } else {
            view.showLoading(R.string.diagnostics_progress_message)
            // STEP_BACK reaches the view, which passes it to the leaving fragment's exit
            // animation.
            load(sendAnswer.sendAnswer(AnswerData.GoBackAnswerData), StepFlowType.STEP_BACK)
        }
    }

    /**
     * Used by the error panel's back button: it clears the panel and then behaves like back.
     */
    override fun goBack() {
        view.hideErrorMessage()
        goBackOrClose()
    }

    /**
     * Diagnostic steps never map to these step types, so both callbacks do nothing.
     */
    override fun showDuplicatedTicketStep(duplicatedTicketSupportFlowStep: DuplicatedTicketSupportFlowStep) {}

    override fun showMissingContactInfoStep(missingContactInfoSupportFlowStep: MissingContactInfoSupportFlowStep) {}

    /**
     * Every request has the same error handling: one generic message, with no distinction by
     * SupportDiagnosticsError.
     */
    private fun load(request: Promise<WorkflowStep, SupportDiagnosticsError, Unit>, type: StepFlowType) {
        request.then(PromiseScheduler.View.UIContextual(view)) { step -> showWorkflowStep(step, type) }
            .error(PromiseScheduler.View.UIContextual(view)) { view.showErrorMessage(R.string.diagnostics_error_message) }
    }

    private fun showWorkflowStep(step: WorkflowStep, type: StepFlowType) {
        currentStep = step
        // The screen name is the domain step's class name, for example "WaitWorkflowStep".
        screenTransitionController.navigateToScreenName(step.javaClass.simpleName)
        // The step is shown first, so a wait screen is visible while the follow-up request below
        // runs.
        view.showStep(step.toFlowStep(), progressPercentage, type)
        // The backend is still working on wait and loading steps: the next step is asked for
        // at once, and arrives when the backend has it.
        if (step is WaitWorkflowStep || step is LoadingWorkflowStep) {
            // If getFromWait returns another wait or loading step, showWorkflowStep calls back
            // here. Fetching repeats until a step of another type arrives or a request fails.
            load(getCurrentWorkflowStep.getFromWait(), StepFlowType.STEP_FORWARD)
        }
    }

    /**
     * The branch order matches actionText in toFlowStep, so the button does what its label says.
     * Resolved or CALL goes back to the support area, a ticket id is copied, and anything else
     * contacts an agent.
     */
    private fun onMainAction(step: FinalDiagnosticSupportFlowStep) {
        supportAreaAnalyticsTracker.trackTicketingPrimaryButtonTapped(resourceProvider.getString(step.actionText))
        when {
            step.isResolved || step.scalationType == ScalationType.CALL -> {
                closeWorkflow.close()
                // RESULT_OK reaches the opener. When the opener is a SupportFlowView, its
                // onActivityResult closes that flow as well.
                view.finishWithResult(Activity.RESULT_OK)
            }
            step.ticketId != null -> {
                // Copying does not close the flow, so the user stays on the final step and can
                // still choose the secondary action.
                copyToClipboardAction.text = step.ticketId
                copyToClipboardAction.execute()
            }
            else -> handoverToAgent()
        }
    }

    private fun handoverToAgent() {
        // No message id is passed, so the loading text is empty.
        view.showLoading()
        handoverToSupportChat.handover(emptyList())
            .then(PromiseScheduler.View.UIContextual(view)) { _ ->
                openSupportConversationActionCommand.execute()
                // The conversation is opened before this screen finishes with RESULT_OK, which
                // also closes a flow that opened this one.
                view.finishWithResult(Activity.RESULT_OK)
            }.error(PromiseScheduler.View.UIContextual(view)) { result ->
                val title = resourceProvider.getString(R.string.diagnostics_contact_with_agent_title)
                // Out of hours, the text joins "not available" and the working hours with one
                // space. Any other failure shows the generic not-available text. In both cases the
                // full-screen message's button closes the flow.
                val message = if (result == StartSupportChatResult.OUT_OF_HOURS) {
                    resourceProvider.getString(R.string.support_chat_options_not_available) + " " +
                        getSupportChatWorkingHoursMessage.getWorkingHoursMessage()
                } else {
                    resourceProvider.getString(R.string.support_chat_not_available_error)
                }
                view.showMessage(title, message)
            }
    }

    /**
     * The when has no else branch, so every WorkflowStep subtype needs a branch here. A loading
     * step never counts as first, so back from it asks the backend for the previous step.
     */
    private fun WorkflowStep.isFirstStep(): Boolean = when (this) {
        is ExpandableToggleWorkflowStep -> isFirstStep
        is SingleSelectorWorkflowStep -> isFirstStep
        is DropdownWorkflowStep -> isFirstStep
        is MultiSelectorWorkflowStep -> isFirstStep
        is SingleInputWorkflowStep -> isFirstStep
        is MultiInputWorkflowStep -> isFirstStep
        is InfoWorkflowStep -> isFirstStep
        is WaitWorkflowStep -> isFirstStep
        is FinalWorkflowStep -> isFirstStep
        is LoadingWorkflowStep -> false
    }

    /**
     * Builds the view's step from the domain step. Toggles become one info text: for toggles (A,
     * a) and (B, b) the text is "A\na\n\nB\nb". A single input becomes one field with the
     * long-input hint and an empty key, and a wait step always uses the fixed wait title.
     */
    private fun WorkflowStep.toFlowStep(): SupportFlowStep = when (this) {
        is ExpandableToggleWorkflowStep ->
            InfoSupportFlowStep(toggles.joinToString("\n\n") { "${it.title}\n${it.text}" }, null, title, isFirstStep)
        is SingleSelectorWorkflowStep -> SimpleOptionsSupportFlowStep(options.map { it.toFlowOption() }, title, isFirstStep)
        is DropdownWorkflowStep -> DropdownSupportFlowStep("", options.map { it.toFlowOption() }, title, isFirstStep)
        is MultiSelectorWorkflowStep -> MultiOptionsSupportFlowStep(options.map { it.toFlowOption() }, title, isFirstStep)
        is SingleInputWorkflowStep -> MultiInputSupportFlowStep(listOf(Input(inputType,
            resourceProvider.getString(R.string.diagnostics_long_input_hint),
            SupportFlowContext.KeyContext(""), defaultValue.orEmpty())), title, null, isFirstStep)
        is MultiInputWorkflowStep -> MultiInputSupportFlowStep(inputs.map {
            // A missing default value becomes an empty string, so the field starts blank.
            Input(it.inputType, it.label, SupportFlowContext.KeyContext(it.inputKey), it.defaultValue.orEmpty())
        }, title, null, isFirstStep)
        is InfoWorkflowStep -> InfoSupportFlowStep(content, null, title, isFirstStep)
        is WaitWorkflowStep -> WaitSupportFlowStep(description,
            resourceProvider.getString(R.string.diagnostics_wait_screen_title), isFirstStep)
        is LoadingWorkflowStep -> LoadingSupportFlowStep(title)
        is FinalWorkflowStep -> FinalDiagnosticSupportFlowStep(
            isResolved = isResolved,
            message = message,
            scalationType = scalationType,
            iconRes = if (isResolved) R.drawable.icn_diagnostics_resolved else R.drawable.icn_diagnostics_not_resolved,
            actionText = when {
                // Same order as in onMainAction. A resolved step with a ticket id still gets the
                // back label, because the first branch wins.
                isResolved || scalationType == ScalationType.CALL -> R.string.diagnostics_back_to_support_area_text_button
                ticketId != null -> R.string.diagnostics_copy_ticket_id_text_button
                else -> R.string.diagnostics_contact_with_agent_title
            },
            // With a ticket opened, talking to an agent stays offered next to copying its id.
            hasSecondaryAction = !isResolved && ticketId != null,
            ticketId = ticketId,
            eventTracking = null,
            title = resourceProvider.getString(
                if (isResolved) R.string.diagnostics_feedback_success else R.string.diagnostics_feedback_failure),
            isFirstStep = isFirstStep
        )
    }

    /**
     * The option's value travels in a ValueContext, so value() can read it back when the option is
     * selected.
     */
    private fun SelectorOption.toFlowOption() =
        SupportFlowOption.SimpleSupportFlowOption(null, text, SupportFlowContext.ValueContext(value), null, null)

    /**
     * Options without a ValueContext give an empty string, which is sent as the answer unchanged.
     */
    private fun SupportFlowOption.value(): String = (context as? SupportFlowContext.ValueContext)?.value.orEmpty()

    /**
     * Bundle keys used by both saveState and attachView, so they must stay equal.
     */
    private companion object {
        const val TITLE_KEY = "workflowTitle"
        const val PROGRESS_KEY = "progressPercentage"
    }
}
