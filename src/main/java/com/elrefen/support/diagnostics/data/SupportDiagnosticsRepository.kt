/*
 * Drives a diagnostics workflow through the API client and converts its step DTOs into step data
 * and screen step models. startWorkflow comes first: it creates a session id and stores the first
 * context. sendAnswer, getCurrentWorkflowStep and closeWorkflow each read the stored context. The
 * first two replace it, through keep, with the context of each successful reply, so a call made
 * before the previous one settles sends the older context. closeWorkflow clears the storage once
 * the close succeeds.
 */
package com.elrefen.support.diagnostics.data

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.rejected
import com.elrefen.deferred.resolved
import com.elrefen.deferred.then
import com.elrefen.support.diagnostics.data.api.DropdownAnswerDTO
import com.elrefen.support.diagnostics.data.api.DropdownStepDTO
import com.elrefen.support.diagnostics.data.api.FinalStepDTO
import com.elrefen.support.diagnostics.data.api.InfoStepDTO
import com.elrefen.support.diagnostics.data.api.InputAnswerDTO
import com.elrefen.support.diagnostics.data.api.MultiInputAnswerDTO
import com.elrefen.support.diagnostics.data.api.MultiInputStepDTO
import com.elrefen.support.diagnostics.data.api.MultiSelectorAnswerDTO
import com.elrefen.support.diagnostics.data.api.MultiSelectorStepDTO
import com.elrefen.support.diagnostics.data.api.SingleInputAnswerDTO
import com.elrefen.support.diagnostics.data.api.SingleInputStepDTO
import com.elrefen.support.diagnostics.data.api.SingleSelectorAnswerDTO
import com.elrefen.support.diagnostics.data.api.SingleSelectorStepDTO
import com.elrefen.support.diagnostics.data.api.SupportDiagnosticsApiClient
import com.elrefen.support.diagnostics.data.api.WaitStepDTO
import com.elrefen.support.diagnostics.data.api.WorkflowResponseDTO
import com.elrefen.support.diagnostics.data.api.WorkflowStepDTO
import com.elrefen.support.diagnostics.domain.CurrentWorkflowStepsData
import com.elrefen.support.diagnostics.domain.FinalDiagnosticApiStep
import com.elrefen.support.diagnostics.domain.InfoWorkflowApiStep
import com.elrefen.support.diagnostics.domain.LoadingWorkflowApiStep
import com.elrefen.support.diagnostics.domain.MultipleInputApiStep
import com.elrefen.support.diagnostics.domain.OutcomeWorkflowStep
import com.elrefen.support.diagnostics.domain.ScalationType
import com.elrefen.support.diagnostics.domain.SelectorApiStep
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The diagnostics workflow over the API: a start opens a session, and each answer, move or read
 * sends back the context the API returned last (kept in the storage).
 */
@Singleton
open class SupportDiagnosticsRepository @Inject constructor(
    private val apiClient: SupportDiagnosticsApiClient,
    private val deferredFactory: DeferredFactory,
    private val storage: SupportDiagnosticsStorage
) {

    /** A start without a step fails with NoDataError. */
    open fun startWorkflow(workflowId: String, initialContext: Map<String, String>): Promise<WorkflowStepData, SupportDiagnosticsError, Unit> {
        // A new random id is made for each start and stored before the request is sent, so a
        // second start replaces the first session's id.
        val sessionId = UUID.randomUUID().toString()
        storage.sessionId = sessionId
        // The reply's context is stored even when the reply has no step, and an API failure is
        // passed on as a rejected promise of the step type.
        return apiClient.startWorkflow(workflowId, sessionId, initialContext).then(PromiseScheduler.Executor.Immediate, { response ->
            storage.context = response.context
            val step = response.step
            // A present step is converted with toData; a missing one still counts as a failed
            // start even though its context was already stored.
            if (step != null) deferredFactory.resolved<WorkflowStepData, SupportDiagnosticsError>(step.toData())
            else deferredFactory.rejected(SupportDiagnosticsError.NoDataError)
        }, { error -> deferredFactory.rejected<WorkflowStepData, SupportDiagnosticsError>(error) })
    }

    /**
     * Sends one answer with the stored context and returns the step the reply carries. The when
     * has no else branch, so it compiles only while it covers every kind of AnswerData.
     */
    open fun sendAnswer(answer: AnswerData): Promise<WorkflowStepData, SupportDiagnosticsError, Unit> {
        // The context is read once, before the request is built; it is replaced only if this
        // answer succeeds.
        val context = storage.context
        val response = when (answer) {
            is AnswerData.SingleSelectorAnswerData -> apiClient.sendSingleSelectorAnswer(context, SingleSelectorAnswerDTO(answer.selectedValue))
            is AnswerData.DropdownAnswerData -> apiClient.sendDropdownAnswer(context, DropdownAnswerDTO(answer.selectedValue))
            is AnswerData.MultiSelectorAnswerData -> apiClient.sendMultiSelectorAnswer(context, MultiSelectorAnswerDTO(answer.selectedValues))
            is AnswerData.SingleInputAnswerData -> apiClient.sendSingleInputAnswer(context, SingleInputAnswerDTO(answer.inputValue))
            is AnswerData.MultiInputAnswerData -> apiClient.sendMultiInputAnswer(context,
                MultiInputAnswerDTO(answer.inputValues.map { InputAnswerDTO(it.inputKey, it.inputValue) }))
            // GoBack and GoNext are matched by equality rather than by type, and they send only
            // the context, with no answer body.
            AnswerData.GoBackAnswerData -> apiClient.sendGoBack(context)
            AnswerData.GoNextAnswerData -> apiClient.sendGoNext(context)
        }
        // keep stores the reply's context before the step is converted, so the next call continues
        // from this reply.
        return response.then(PromiseScheduler.Executor.Immediate, { keep(it).step.toData() })
    }

    /** Waiting for a new step keeps asking while the API still answers with a wait step. */
    open fun getCurrentWorkflowStep(waitForNewStep: Boolean): Promise<CurrentWorkflowStepsData, SupportDiagnosticsError, Unit> =
        apiClient.getCurrentWorkflowStep(storage.context, waitForNewStep).then(PromiseScheduler.Executor.Immediate, {
            // The context is stored first, and then the step is read from the same reply.
            val step = keep(it).step
            // The step is converted twice: toApiSteps builds the screen models, and isFirstStep
            // rebuilds the data form only to read its flag; for example, a final step gives two
            // entries, the outcome and FinalDiagnosticApiStep.
            CurrentWorkflowStepsData(step.toApiSteps(), step.isFirstStep())
        })

    /**
     * The storage is cleared only after the close succeeds; a failed close leaves the stored
     * session and context as they were.
     */
    open fun closeWorkflow(): Promise<Unit, SupportDiagnosticsError, Unit> =
        apiClient.closeWorkflow(storage.context).then(PromiseScheduler.Executor.Immediate, { storage.clear() })

    /**
     * Used by every call after the start: it stores the reply's context and returns the same
     * reply, so it can be chained in the middle of an expression.
     */
    private fun keep(response: WorkflowResponseDTO): WorkflowResponseDTO =
        response.also { storage.context = it.context }
}

/**
 * Maps each step DTO kind to its data class, copying its title, options or inputs, and its
 * first-step flag. All three selector kinds turn their options into SelectorOptionData with the
 * same text and value. As an expression with no else branch, the when must list every kind of step
 * DTO.
 */
private fun WorkflowStepDTO.toData(): WorkflowStepData = when (this) {
    is SingleSelectorStepDTO -> SingleSelectorWorkflowStepData(title, options.map { SelectorOptionData(it.text, it.value) }, isFirstStep)
    is DropdownStepDTO -> DropdownWorkflowStepData(title, options.map { SelectorOptionData(it.text, it.value) }, isFirstStep)
    is MultiSelectorStepDTO -> MultiSelectorWorkflowStepData(title, options.map { SelectorOptionData(it.text, it.value) }, isFirstStep)
    is SingleInputStepDTO -> SingleInputWorkflowStepData(title, inputType, defaultValue, isFirstStep)
    is MultiInputStepDTO -> MultiInputWorkflowStepData(title, inputs.map { InputData(it.inputKey, it.inputType, it.label, it.defaultValue) }, isFirstStep)
    is InfoStepDTO -> InfoWorkflowStepData(title, content, isFirstStep)
    is WaitStepDTO -> WaitWorkflowStepData(description, isFirstStep)
    is FinalStepDTO -> FinalWorkflowStepData(isResolved, message, scalationType, ticketId, isFirstStep)
}

/**
 * Each branch of toData copies the DTO's own isFirstStep, so the result always equals that flag;
 * this when must in turn list every data class that toData can return.
 */
private fun WorkflowStepDTO.isFirstStep(): Boolean = when (val data = toData()) {
    is SingleSelectorWorkflowStepData -> data.isFirstStep
    is DropdownWorkflowStepData -> data.isFirstStep
    is MultiSelectorWorkflowStepData -> data.isFirstStep
    is SingleInputWorkflowStepData -> data.isFirstStep
    is MultiInputWorkflowStepData -> data.isFirstStep
    is InfoWorkflowStepData -> data.isFirstStep
    is WaitWorkflowStepData -> data.isFirstStep
    is FinalWorkflowStepData -> data.isFirstStep
}

/** The current step as GetCurrentWorkflowStep reads it; a step it has no form for is passed as its data. */
private fun WorkflowStepDTO.toApiSteps(): List<Any> = when (this) {
    is SingleSelectorStepDTO -> listOf(SelectorApiStep(title, options.map { SelectorApiStep.Item(it.text, it.value) }, false))
    is DropdownStepDTO -> listOf(SelectorApiStep(title, options.map { SelectorApiStep.Item(it.text, it.value) }, false))
    is MultiSelectorStepDTO -> listOf(SelectorApiStep(title, options.map { SelectorApiStep.Item(it.text, it.value) }, true))
    is MultiInputStepDTO -> listOf(MultipleInputApiStep(MultipleInputApiStep.Header(title), inputs.map {
        // Key and type stay on the field, while label and default value go into its properties;
        // for example, an input with key "email" and label "Email" becomes Field("email", its
        // type, FieldProperties("Email", its default)).
        MultipleInputApiStep.Field(it.inputKey, it.inputType, MultipleInputApiStep.FieldProperties(it.label, it.defaultValue))
    }))
    is InfoStepDTO -> listOf(InfoWorkflowApiStep(title, content))
    is WaitStepDTO -> listOf(LoadingWorkflowApiStep(description))
    is FinalStepDTO -> listOf(OutcomeWorkflowStep(isResolved, message, ticketId, ScalationType.fromValue(scalationType)), FinalDiagnosticApiStep)
    is SingleInputStepDTO -> listOf(toData())
}
