/*
 * Turns the repository's raw list of API steps into a single domain WorkflowStep for the UI. Both
 * entry points build the same fetch and differ only in whether the repository waits for a new
 * step. Each fetch runs through executorWithCache, whose last execution RetryDiagnosticRequest
 * reruns. Outcome data collapses into a FinalWorkflowStep; otherwise only the first API step is
 * mapped, by its type.
 */
package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.then
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import javax.inject.Inject

open class GetCurrentWorkflowStep @Inject constructor(
        private val repository: SupportDiagnosticsRepository,
        private val deferredFactory: DeferredFactory,
        private val executorWithCache: ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>
) {
    /**
     * Retrieves the current workflow step.
     */
    open fun get(): Promise<WorkflowStep, SupportDiagnosticsError, Unit> {
        // The fetch is handed over as a lambda, so executorWithCache decides how it runs. False
        // asks for the current step without waiting.
        return executorWithCache.execute {
            fetchStep(false)
        }
    }

    /**
     * Retrieves the current workflow step, waiting for a new one.
     */
    open fun getFromWait(): Promise<WorkflowStep, SupportDiagnosticsError, Unit> {
        return executorWithCache.execute {
            // True makes the repository wait for a new step instead of returning the current one.
            fetchStep(true)
        }
    }

    private fun fetchStep(waitForNewStep: Boolean): Promise<WorkflowStep, SupportDiagnosticsError, Unit> {
        // onDone maps the response on the Immediate executor, and onFail forwards the repository's
        // error as is.
        return repository.getCurrentWorkflowStep(waitForNewStep).then(executor = PromiseScheduler.Executor.Immediate, onDone = {
            if (it.steps.isEmpty()) {
                // With no steps there is nothing to render, so this rejects with NoDataError
                // instead of letting first() throw below.
                return@then deferredFactory.reject(SupportDiagnosticsError.NoDataError)
            }

            val isResolved = it.steps.find { it is OutcomeWorkflowStep && it.resolved } !==
                    null
            val resolutionMessage = it.steps.filter { it is OutcomeWorkflowStep }.asSequence()
                    .filter { it -> (it as OutcomeWorkflowStep).message.isNotEmpty() }.map {
                        (it as OutcomeWorkflowStep).message
                    }.firstOrNull()
            val ticketId = it.steps.find { it is OutcomeWorkflowStep }?.let {
                (it as OutcomeWorkflowStep).ticketId
            }
            val scalationType = it.steps.find { it is OutcomeWorkflowStep }?.let {
                (it as OutcomeWorkflowStep).escalationType
            } ?: ScalationType.ONLINE

            if (it.steps.find { it is FinalDiagnosticApiStep } != null || ticketId != null) {
                // The result is final if a FinalDiagnosticApiStep exists or the first outcome has
                // a ticketId. isResolved is true if any outcome is resolved, and the message comes
                // from the first outcome with non-empty text, else "". For example, outcomes
                // (false, "") and (true, "Done") give true and "Done".
                deferredFactory.resolve { FinalWorkflowStep(isResolved, resolutionMessage ?: "",
                        scalationType, ticketId,
                        it.isFirstItem) }
            }
            else {
                // Only the first step is mapped, and any later steps are ignored.
                val step = it.steps.first()
                // An unknown step type still resolves, as an InfoWorkflowStep whose title names
                // the step.
                when (step) {
                    is InfoWorkflowApiStep ->
                        deferredFactory.resolve {
                            InfoWorkflowStep(step.title, step.text, it.isFirstItem)
                        }
                    is LoadingWorkflowApiStep ->
                        deferredFactory.resolve { LoadingWorkflowStep(step.title) }
                    is IssueItemApiStep ->
                        deferredFactory.resolve {
                            // Each issue item is destructured into title and text for one
                            // ExpandableToggle.
                            ExpandableToggleWorkflowStep(step.title,
                                    step.items.map { (title, text) -> ExpandableToggle(title, text) },
                                    it.isFirstItem)
                        }
                    is SelectorApiStep ->
                        deferredFactory.resolve {
                            // Both branches get the same options; allowMultiselect alone picks
                            // multi-select over dropdown.
                            if (step.allowMultiselect) {
                                MultiSelectorWorkflowStep(step.title,
                                        step.items.map { it -> SelectorOption(it.title, it.value) },
                                        it.isFirstItem)
                            }
                            else {
                                DropdownWorkflowStep(
                                        step.title,
                                        step.items.map { it -> SelectorOption(it.title, it.value) },
                                        it.isFirstItem)
                            }
                        }
                    is MultipleInputApiStep ->
                        deferredFactory.resolve {
                            // A missing header gives an empty title. Each field's type goes
                            // through InputTypeFactory.
                            MultiInputWorkflowStep(
                                    step.header?.title ?: "",
                                    step.fields.map { (inputKey, inputType, fieldProperties) ->
                                        Input(
                                                inputKey,
                                                InputTypeFactory.get(inputType),
                                                fieldProperties.label,
                                                fieldProperties.defaultValue)
                                    },
                                    it.isFirstItem
                            )
                        }
                    else -> deferredFactory.resolve { InfoWorkflowStep("Invalid step $step", "", it.isFirstItem) }
                }
            }

        }, onFail = {
            deferredFactory.reject(it)
        })
    }
}
