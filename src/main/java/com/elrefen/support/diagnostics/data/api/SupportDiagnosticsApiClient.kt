/*
 * Wraps the workflow calls of the support diagnostics service in promises built on Neo. Each
 * method packs its arguments into a request object, sends it through neo and maps the failure
 * channel from ApiError to SupportDiagnosticsError with toSupportDiagnosticsError, so callers see
 * only domain errors. startWorkflow takes ids and an initial context, while every later call is
 * keyed by a context map alone. Only getCurrentWorkflowStep goes through executeWithRetry, with a
 * predicate over each raw result.
 */
package com.elrefen.support.diagnostics.data.api

import com.elrefen.commons.base.Either
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.ConnectionApiError
import com.elrefen.neo.core.requestsender.DataApiError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import javax.inject.Inject

open class SupportDiagnosticsApiClient @Inject constructor(private val neo: Neo) {

    @Suppress("MaxLineLength")
    open fun startWorkflow(
        workflowId: String,
        sessionId: String,
        initialContext: Map<String, String>
    ): Promise<StartWorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = StartWorkflowRequest(workflowId, sessionId, initialContext)

        val promise = neo.request(request)

        // Only the failure side is mapped here; the success value reaches the caller unchanged as
        // the decoded response type.
        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    open fun sendGoBack(
        context: Map<String, String>
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = GoBackRequest(context)

        val promise = neo.request(request)

        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    open fun sendGoNext(
        context: Map<String, String>
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = GoNextRequest(context)

        val promise = neo.request(request)

        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    open fun closeWorkflow(
        context: Map<String, String>
    ): Promise<Unit, SupportDiagnosticsError, Unit> {

        val request = CloseWorkflowRequest(context)

        val promise = neo.request(request)

        // The Done filter drops whatever body the close request yields, so on success the caller
        // receives only Unit.
        return promise.then(
            Done.Filter.Immediately { Unit },
            Fail.Filter.Immediately { toSupportDiagnosticsError(it) }
        )
    }

    @Suppress("MaxLineLength")
    open fun getCurrentWorkflowStep(
        context: Map<String, String>,
        checkWaitStep: Boolean
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = GetCurrentWorkflowStepRequest(context)

        // The lambda receives each raw result as an Either and returns a Boolean that
        // executeWithRetry acts on. A failure that maps to NoDataError always gives true.
        val promise = neo.executeWithRetry(request) { workflowStepDTOEither: Either<ApiError, WorkflowResponseDTO> ->
            if (checkWaitStep) {
                workflowStepDTOEither.fold(
                    { toSupportDiagnosticsError(it) == SupportDiagnosticsError.NoDataError },
                    { it.step is WaitStepDTO }
                )
            } else {
                // Without checkWaitStep, every successful response gives false, so only the
                // NoDataError failure returns true.
                workflowStepDTOEither.fold(
                    { toSupportDiagnosticsError(it) == SupportDiagnosticsError.NoDataError },
                    { false }
                )
            }
        }

        // Failures that come out of executeWithRetry are still raw ApiErrors, so they are mapped
        // here just as in the other methods.
        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    open fun sendSingleSelectorAnswer(
        context: Map<String, String>,
        answer: SingleSelectorAnswerDTO
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = SendSingleSelectorAnswerRequest(context, answer)

        val promise = neo.request(request)

        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    @Suppress("MaxLineLength")
    open fun sendDropdownAnswer(
        context: Map<String, String>,
        answer: DropdownAnswerDTO
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = SendDropdownAnswerRequest(context, answer)

        val promise = neo.request(request)

        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    open fun sendMultiSelectorAnswer(
        context: Map<String, String>,
        answer: MultiSelectorAnswerDTO
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = SendMultiSelectorAnswerRequest(context, answer)

        val promise = neo.request(request)

        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    open fun sendSingleInputAnswer(
        context: Map<String, String>,
        answer: SingleInputAnswerDTO
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = SendSingleInputAnswerRequest(context, answer)

        val promise = neo.request(request)

        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    open fun sendMultiInputAnswer(
        context: Map<String, String>,
        answer: MultiInputAnswerDTO
    ): Promise<WorkflowResponseDTO, SupportDiagnosticsError, Unit> {

        val request = SendMultiInputAnswerRequest(context, answer)

        val promise = neo.request(request)

        return promise.then(Fail.Filter.Immediately { toSupportDiagnosticsError(it) })
    }

    /**
     * Transport failures become ConnectivityError, data failures are sorted by code, and any other
     * ApiError subtype falls to UnknownError.
     */
    fun toSupportDiagnosticsError(apiError: ApiError): SupportDiagnosticsError =
        when (apiError) {
            is ConnectionApiError -> SupportDiagnosticsError.ConnectivityError
            is DataApiError -> {
                when {
                    // Only code -202 is singled out: a DataApiError with code -202 becomes
                    // NoDataError, and one with code 500 becomes UnknownError. The predicate in
                    // getCurrentWorkflowStep compares against NoDataError, so changing this
                    // mapping also changes when that predicate returns true.
                    apiError.code == -202 -> SupportDiagnosticsError.NoDataError
                    else -> SupportDiagnosticsError.UnknownError
                }
            }
            else -> SupportDiagnosticsError.UnknownError
        }

    private companion object
}
