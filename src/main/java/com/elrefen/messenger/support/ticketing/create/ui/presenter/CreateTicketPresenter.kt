/*
 * Runs a step-by-step ticket-creation flow for the support screen. Each step is fetched from the
 * domain layer, pushed on a stack and rendered through SupportFlowView, and each answer is stored
 * as a key-value context pair before the next step id is requested. When an answer carries no next
 * step id, the stored context is turned into a ticket, its detail screen is opened and the flow
 * closes. The step stack is the shared state: showStep pushes, the back methods pop and remove
 * context, and saveState/attachView carry it through a Bundle. startFlow or attachView must run
 * first, because they set the view that the other methods use.
 */
package com.elrefen.messenger.support.ticketing.create.ui.presenter

import android.content.DialogInterface
import android.os.Bundle
import com.elrefen.commons.log.Logger
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.R
import com.elrefen.messenger.support.supportflow.ui.presenter.SupportFlowPresenter
import com.elrefen.messenger.support.supportflow.ui.view.SupportFlowView
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail
import com.elrefen.messenger.ui.ScreenTransitionController
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.legacyticketing.domain.mapper.toFlowStep
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowArgument
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowEventTracking
import com.elrefen.support.supportflow.ui.model.SupportFlowUserInput
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.domain.CreateTicket
import com.elrefen.support.ticketing.domain.DeleteContext
import com.elrefen.support.ticketing.domain.GetContext
import com.elrefen.support.ticketing.domain.GetFirstTicketCreationStep
import com.elrefen.support.ticketing.domain.GetTicketCreationStep
import com.elrefen.support.ticketing.domain.SetContext
import com.elrefen.support.ticketing.domain.TicketCreationDiagnosticWorkflowStep
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep
import com.elrefen.support.ticketing.domain.TicketCreationStep
import com.elrefen.support.ticketing.domain.TicketCreationUnknownStep
import com.elrefen.support.ticketing.ui.StepFlowType
import com.elrefen.ui.feedback.FeedbackProvider
import java.util.Stack
import javax.inject.Inject

/**
 * Domain calls return promises whose success and error callbacks are scheduled with
 * PromiseScheduler.View.UIContextual, built from the view held at the time of the call.
 */
class CreateTicketPresenter @Inject constructor(
    private val getFirstTicketCreationStep: GetFirstTicketCreationStep,
    private val getTicketCreationStep: GetTicketCreationStep,
    private val createTicket: CreateTicket,
    private val setContext: SetContext,
    private val getContext: GetContext,
    private val deleteContext: DeleteContext,
    private val feedbackProvider: FeedbackProvider,
    private val openTicketDetail: OpenTicketDetail,
    override val resourceProvider: ResourceProvider,
    private val supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker,
    private val screenTransitionController: ScreenTransitionController
) : SupportFlowPresenter {

    /**
     * Assigned only by startFlow and attachView; every other method reads it, so the lateinit
     * access throws if neither has run.
     */
    private lateinit var view: SupportFlowView
    /**
     * Assigned only in startFlow, which is why attachView checks isInitialized before reading it,
     * while start reads it directly.
     */
    private lateinit var preFilledSelections: List<String>
    /**
     * Steps shown so far, with the current step on top; attachView replaces the whole object when
     * a saved stack is found.
     */
    private var stepsStack = Stack<TicketCreationStep>()

    override val title: String
        get() = resourceProvider.getString(R.string.ticketing_open_issue)

    override fun startFlow(view: SupportFlowView, argument: SupportFlowArgument) {
        this.view = view
        // Any argument that is not CreateTicketArgument starts the flow with an empty selection
        // list.
        preFilledSelections =
            (argument as? SupportFlowArgument.CreateTicketArgument)?.let { it.preFilledSelections }
                ?: emptyList()
        loadFirstStep(preFilledSelections)
    }

    override fun attachView(view: SupportFlowView, state: Bundle) {
        this.view = view
        // A missing value or one that is not a Stack leaves the current stack as it is.
        val serializedStepsStack = state.getSerializable(STATE_KEY)
        if (serializedStepsStack is Stack<*>) {
            // Elements that are not TicketCreationStep are dropped, and a Stack iterates from
            // bottom to top, so pushing in that order rebuilds the saved order.
            stepsStack =
                    Stack<TicketCreationStep>().apply { serializedStepsStack.mapNotNull { it as? TicketCreationStep }.forEach { push(it) } }
        }
        // An empty stack means no step was shown yet, so the first step is loaded again. The top
        // is popped only because showStep pushes it back, so the stack size does not change.
        if (stepsStack.isEmpty()) {
            loadFirstStep(if (::preFilledSelections.isInitialized) preFilledSelections else emptyList())
        } else {
            showStep(stepsStack.pop(), StepFlowType.FIRST_STEP)
        }
    }

    override fun saveState(outState: Bundle) {
        // The whole stack is stored, so a restore can show the same step and keep the path back;
        // serialization needs every stored step to be serializable.
        outState.putSerializable(STATE_KEY, stepsStack)
    }

    /**
     * Only the step's tracking event is sent; the stack and the stored context are not touched.
     */
    override fun showMissingContactInfoStep(step: MissingContactInfoSupportFlowStep) {
        trackEvent(step.eventTracking)
    }

    override fun showDuplicatedTicketStep(duplicatedTicketStep: DuplicatedTicketSupportFlowStep) {
        trackEvent(duplicatedTicketStep.eventTracking)
    }

    override fun start() {
        // Reloads the first step with the selections kept from startFlow; loadFirstStep also
        // clears the stored context.
        loadFirstStep(preFilledSelections)
    }

    override fun submitUserInput(response: SupportFlowUserInput) {
        // Only three input kinds are accepted here. Each one tracks its event and submits at most
        // one context pair together with the step's nextStepId, and a null nextStepId leads submit
        // to create the ticket.
        when (response) {
            is SupportFlowUserInput.OptionSelectedSupportFlowUserInput -> {
                response.option.apply {
                    // eventTracking must be non-null for options; a context that is not a
                    // PairContext submits no pair and only moves on to nextStepId.
                    trackEvent(eventTracking!!)
                    submit(
                        (context as? SupportFlowContext.PairContext)?.pair,
                        nextStepId
                    )
                }
            }
            is SupportFlowUserInput.PhoneNumberInsertedSupportFlowUserInput -> {
                response.phoneNumberStep.apply {
                    trackEvent(eventTracking)
                    // The typed phone number is stored under the step's own contextKey.
                    submit(
                        Pair(contextKey, response.phoneNumber),
                        nextStepId
                    )
                }
            }
            is SupportFlowUserInput.LongTextStepInsertedSupportFlowUserInput -> {
                response.longTextSupportFlowStep.apply {
                    trackEvent(eventTracking!!)
                    // The step's context must be a KeyContext, otherwise the cast throws
                    // ClassCastException; the description is stored under that key.
                    submit(
                        Pair(
                            (context as SupportFlowContext.KeyContext).key,
                            response.description
                        ),
                        nextStepId
                    )
                }
            }
            is SupportFlowUserInput.DropdownOptionSelectedSupportFlowUserInput,
            is SupportFlowUserInput.OptionsSelectedSupportFlowUserInput,
            is SupportFlowUserInput.MainActionTapForFinalDiagnosticStepSupportFlowUserInput,
            is SupportFlowUserInput.SecondaryActionTapForFinalDiagnosticStepSupportFlowUserInput,
            is SupportFlowUserInput.NextSupportFlowUserInput,
            is SupportFlowUserInput.MultiInputSupportFlowUserInput ->
                throw IllegalArgumentException("Not valid response $response in $TAG")
        }
    }

    override fun onCancel() {
        // Cancelling is not immediate: the dialog asks first, and only the positive button ends
        // the flow.
        feedbackProvider.alertDialog(R.string.ticketing_cancel_message)
            .setTitle(R.string.ticketing_cancel_title)
            .setCancelable(true)
            .setNegativeButton(R.string.ticketing_close_ticket_creation_deny,
                DialogInterface.OnClickListener { dialog, _ ->
                    supportAreaAnalyticsTracker.trackCancelTapped()
                    dialog.dismiss()
                })
            .setPositiveButton(R.string.ticketing_cancel_confirm,
                DialogInterface.OnClickListener { _, _ ->
                    supportAreaAnalyticsTracker.trackConfirmedTapped()
                    // Confirming clears the stored context before the view closes.
                    deleteContext.clear()
                    view.close()
                })
            .show()
    }

    override fun goBack() {
        // Unlike goBackOrClose, the error message is hidden and the previous step is shown as
        // FIRST_STEP instead of STEP_BACK; both close the view when no earlier step exists.
        view.hideErrorMessage()
        goToPreviousStep(StepFlowType.FIRST_STEP)
    }

    override fun goBackOrClose() {
        goToPreviousStep(StepFlowType.STEP_BACK)
    }

    private fun loadFirstStep(preFilledSelections: List<String>) {
        view.showLoading(R.string.ticketing_waiting_options)
        // Clearing before the request means answers from an earlier run are gone before the new
        // first step appears.
        deleteContext.clear()
        getFirstTicketCreationStep
            .getFirstStep(preFilledSelections)
            .then(PromiseScheduler.View.UIContextual(view)) { step ->
                step?.let {
                    // A missing-contact-info first step is shown without a header; every other
                    // first step uses FIRST_STEP.
                    if (it is TicketCreationMissingContactInfoStep) {
                        view.hideErrorMessage()
                        showStep(it, StepFlowType.FIRST_STEP_WITHOUT_HEADER)
                    } else {
                        view.hideErrorMessage()
                        showStep(it, StepFlowType.FIRST_STEP)
                    }
                }
            }.error(PromiseScheduler.View.UIContextual(view)) {
                // A failed request shows an error message; a null step is ignored and nothing is
                // shown.
                view.showErrorMessage(R.string.ticketing_getting_options_error)
            }
    }

    private fun goToPreviousStep(stepFlowType: StepFlowType) {
        // A size of one or zero means the current step is the first one, so going back closes the
        // flow.
        if (stepsStack.size <= 1) {
            view.close()
        } else {
            stepsStack.pop()
            // Single-option steps were passed automatically, so they are skipped on the way back too
            while (!stepsStack.empty() && hasSingleOption(stepsStack.peek())) {
                deleteStepContext(stepsStack.peek())
                stepsStack.pop()
            }
            // If only single-option steps lay below, nothing is left to show and the flow closes.
            if (stepsStack.empty()) {
                view.close()
            } else {
                // The step below is popped and its context removed so it is answered again, and
                // showStep pushes it back. Example: stack [A, B, C] with B single-option and C
                // current: C is popped, B's context is removed and B popped, A's context is
                // removed, and A is shown again, leaving [A].
                val ticketCreationStep = stepsStack.pop()
                deleteStepContext(ticketCreationStep)
                showStep(ticketCreationStep, stepFlowType)
            }
        }
    }

    private fun showStep(step: TicketCreationStep, stepFlowType: StepFlowType) {
        // The step is pushed before anything is shown, so stepIndex is the 1-based depth of this
        // step. For example, the first step on an empty stack gives stepIndex 1, and with maxSteps
        // 3 the call is resolveProgressPercentage(4, 1).
        stepsStack.push(step)
        val stepIndex = stepsStack.size
        if (hasSingleOption(step)) {
            (step as TicketCreationOptionsStep).options.first().apply {
                submit(context, nextStepId)
            }
        } else {
            val progressPercentage = resolveProgressPercentage(step.maxSteps + stepIndex, stepIndex)
            val isCurrentStepRequiredInfoStep = step is TicketCreationMissingContactInfoStep
            // Contact-info and diagnostic steps block the progress bar, and those two plus
            // duplicated-ticket steps hide the bottom bar; a duplicated step keeps the bar
            // unblocked.
            if (isCurrentStepRequiredInfoStep ||
                step is TicketCreationDiagnosticWorkflowStep) {
                view.blockProgressBar()
            } else {
                view.unblockProgressBar()
            }
            if (step is TicketCreationDuplicatedStep ||
                isCurrentStepRequiredInfoStep ||
                step is TicketCreationDiagnosticWorkflowStep) {
                view.hideBottomBar()
            } else {
                view.showBottomBar()
            }
            // The step is mapped with the context stored at this moment, so earlier answers are
            // available to the rendered step.
            view.showStep(
                step.toFlowStep(getContext.getContext()),
                progressPercentage,
                stepFlowType
            )
        }
    }

    private fun submit(
        context: Pair<String, String>?,
        nextStepId: String?
    ) {
        // The pair is stored before the next step is fetched, so it stays saved even when that
        // fetch fails.
        context?.let {
            setContext.setContext(it)
        }
        nextStepId?.let {
            getTicketCreationStep
                .getStep(it)
                .then(PromiseScheduler.View.UIContextual(view)) { step ->
                    step?.let { step ->
                        val flowType = if (step is TicketCreationDiagnosticWorkflowStep) {
                            StepFlowType.FIRST_STEP_WITHOUT_HEADER
                        } else {
                            StepFlowType.STEP_FORWARD
                        }
                        showStep(step, flowType)
                    }
                }.error(PromiseScheduler.View.UIContextual(view)) {
                    // A failed fetch leaves the current step on top of the stack and only shows an
                    // error message.
                    view.showErrorMessage(R.string.ticketing_getting_options_error)
                }
        } ?: let {
            // With a null nextStepId the flow ends here, and the stored context is sent as a new
            // ticket.
            Logger.debug(TAG, "Create ticket")
            view.showLoading()
            createTicket
                .createTicket()
                .then(PromiseScheduler.View.UIContextual(view)) { response ->
                    deleteContext.clear()
                    // The context is cleared just above; the new ticket's id and title open its
                    // detail screen, then this flow closes.
                    openTicketDetail(response.id, response.title)
                    view.close()
                }.error(PromiseScheduler.View.UIContextual(view)) {
                    // On failure the stored context is kept, and the loading state is replaced by
                    // an error dialog.
                    view.hideLoading()
                    view.showErrorDialog(
                        resourceProvider.getString(R.string.ticketing_create_ticket_error_title),
                        resourceProvider.getString(R.string.ticketing_create_ticket_error_description)
                    )
                }
        }
    }

    private fun deleteStepContext(currentStep: TicketCreationStep) {
        // The key is chosen by step type: for an options step only the first option's context key
        // is used, and phone and long-text steps use their contextKey.
        val key = when (currentStep) {
            is TicketCreationOptionsStep -> currentStep.options.first().context?.first.orEmpty()
            is TicketCreationPhoneNumberStep -> currentStep.contextKey
            is TicketCreationLongTextStep -> currentStep.contextKey
            is TicketCreationDuplicatedStep,
            is TicketCreationMissingContactInfoStep,
            is TicketCreationUnknownStep,
            is TicketCreationDiagnosticWorkflowStep -> {
                ""
            }
        }
        // Step types without a context key pass an empty key.
        deleteContext.removeContext(key)
    }

    /**
     * Exactly one option; options steps with zero or several options are shown normally.
     */
    private fun hasSingleOption(ticketStep: TicketCreationStep) =
        ticketStep is TicketCreationOptionsStep && ticketStep.options.size == 1

    private fun trackEvent(eventTracking: SupportFlowEventTracking) {
        // The screen transition is reported before the custom analytics event, with category,
        // action and label taken from the same tracking data.
        screenTransitionController.onTrackScreelTransition(eventTracking.screenName)
        supportAreaAnalyticsTracker.trackCustomEvent(
            eventTracking.category,
            eventTracking.action,
            eventTracking.label
        )
    }

    companion object {
        /**
         * Bundle key under which saveState stores the step stack and attachView reads it back.
         */
        private const val STATE_KEY = "ViewState"
        /**
         * Used both as the log tag and in the IllegalArgumentException message for unsupported
         * inputs.
         */
        private const val TAG = "CreateTicketPresenter"
    }
}
