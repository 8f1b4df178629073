/*
 * Drives the support diagnostics use cases against a local mock server, queueing canned JSON
 * replies and then reading back the requests the code sent. The repository, storage and a single
 * cached executor are built once per test and shared by every use case, so the context returned by
 * one reply is what the next request carries. Responses are consumed in queue order, so the order
 * of reply and error calls must match the order of requests each step makes.
 */
package com.elrefen.support.diagnostics

import android.app.Application
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.support.diagnostics.data.AnswerData
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import com.elrefen.support.diagnostics.data.SupportDiagnosticsStorage
import com.elrefen.support.diagnostics.data.api.SupportDiagnosticsApiClient
import com.elrefen.support.diagnostics.domain.CloseWorkflow
import com.elrefen.support.diagnostics.domain.DropdownWorkflowStep
import com.elrefen.support.diagnostics.domain.ExecutorWithCache
import com.elrefen.support.diagnostics.domain.FinalWorkflowStep
import com.elrefen.support.diagnostics.domain.GetCurrentWorkflowStep
import com.elrefen.support.diagnostics.domain.InfoWorkflowStep
import com.elrefen.support.diagnostics.domain.RetryDiagnosticRequest
import com.elrefen.support.diagnostics.domain.ScalationType
import com.elrefen.support.diagnostics.domain.SelectorOption
import com.elrefen.support.diagnostics.domain.SendAnswer
import com.elrefen.support.diagnostics.domain.StartDiagnosticsWorkflow
import com.elrefen.support.diagnostics.domain.WaitWorkflowStep
import com.elrefen.support.diagnostics.domain.WorkflowStep
import com.elrefen.deferred.Promise
import com.elrefen.testing.LocalApi
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The support diagnostics workflow is started, answered, read again after a wait and closed,
 * each call sending back the context the API gave last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportDiagnosticsWorkflowTest {

    /**
     * Credentials are stored before any use case is built, so every request goes out with a token.
     */
    private val api = LocalApi { 0L }.apply { credentials.store(UserCredentials().withToken("token-1")) }
    private val storage = SupportDiagnosticsStorage()
    private val repository = SupportDiagnosticsRepository(SupportDiagnosticsApiClient(api.neo), api.deferredFactory, storage)
    /**
     * This one executor instance is passed to every use case and later to RetryDiagnosticRequest,
     * which is how the retry can act on the request that failed before it.
     */
    private val executor = ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>()
    private val getCurrentStep = GetCurrentWorkflowStep(repository, api.deferredFactory, executor)
    private val start = StartDiagnosticsWorkflow(repository, api.deferredFactory, getCurrentStep, executor)
    private val sendAnswer = SendAnswer(repository, api.deferredFactory, getCurrentStep, executor)

    @After fun tearDown() = api.close()

    /**
     * The step text is inserted unquoted, so callers pass a JSON object; the context becomes the
     * token that later requests must echo back.
     */
    private fun reply(step: String, context: String) =
        api.server.enqueue(MockResponse().setBody("{\"result\":{\"step\":$step,\"context\":{\"token\":\"$context\"}}}"))

    private fun error(code: Int) =
        api.server.enqueue(MockResponse().setBody("{\"error\":{\"code\":$code,\"message\":\"e\"}}"))

    /**
     * Tests compare this result against both steps and SupportDiagnosticsError values, so it
     * returns whatever the promise settled with, success or failure.
     */
    private fun settle(promise: Promise<*, *, *>): Any? = LocalApi.settle(promise).get()

    @Test fun theWorkflowIsWalkedFromStartToItsFinalStep() {
        reply("{\"type\":\"dropdown\",\"title\":\"What fails?\",\"options\":[{\"text\":\"Calls\",\"value\":\"calls\"}],\"isFirstStep\":true}", "c1")
        assertEquals(DropdownWorkflowStep("What fails?", listOf(SelectorOption("Calls", "calls")), true),
            settle(start.startWorkflow("wf-1", mapOf("line" to "1"))))
        // Start is the first request taken, so its params must carry the workflow id passed to
        // startWorkflow.
        assertEquals("wf-1", api.takeRequest().getAsJsonObject("params").get("workflowId").asString)

        reply("{\"type\":\"wait\",\"description\":\"Checking the line\",\"isFirstStep\":false}", "c2")
        assertEquals(WaitWorkflowStep("Checking the line", false), settle(sendAnswer.sendAnswer(AnswerData.DropdownAnswerData("calls"))))
        val answer = api.takeRequest().getAsJsonObject("params")
        // The answer request echoes the context from the start reply, c1, not the one in its own
        // reply.
        assertEquals("c1", answer.getAsJsonObject("context").get("token").asString)
        assertEquals("calls", answer.getAsJsonObject("answer").get("selectedValue").asString)

        // Waiting asks again while the API still answers with a wait step.
        reply("{\"type\":\"wait\",\"description\":\"Checking the line\"}", "c3")
        reply("{\"type\":\"final\",\"isResolved\":false,\"message\":\"Call us\",\"scalationType\":\"call\",\"ticketId\":\"T-1\"}", "c4")
        // getFromWait makes two requests here: the first gets the c3 wait step and the second gets
        // the final step. The last argument is expected false because the final JSON has no
        // isFirstStep.
        assertEquals(FinalWorkflowStep(false, "Call us", ScalationType.CALL, "T-1", false), settle(getCurrentStep.getFromWait()))

        api.server.enqueue(MockResponse().setBody("{\"result\":{}}"))
        settle(CloseWorkflow(repository).close())
        // These two calls discard the two polling requests, so the next request taken is the
        // close.
        api.takeRequest(); api.takeRequest()
        assertEquals("c4", api.takeRequest().getAsJsonObject("params").getAsJsonObject("context").get("token").asString)
        // Closing clears the stored context to an empty map.
        assertEquals(emptyMap<String, String>(), storage.context)
    }

    @Test fun anAnswerWithoutDataFallsBackToTheCurrentStepAndAFailedRequestIsRetried() {
        // The error is queued first, so the info step can only come from a second request made
        // after the failed answer.
        error(-202)
        reply("{\"type\":\"info\",\"title\":\"Restart\",\"content\":\"Restart the phone\",\"isFirstStep\":false}", "c1")
        assertEquals(InfoWorkflowStep("Restart", "Restart the phone", false), settle(sendAnswer.sendAnswer(AnswerData.GoNextAnswerData)))

        error(-1)
        assertEquals(SupportDiagnosticsError.UnknownError, settle(getCurrentStep.get()))
        // A reply with no isFirstStep yields false and keeps an empty content string.
        reply("{\"type\":\"info\",\"title\":\"Done\",\"content\":\"\"}", "c2")
        assertEquals(InfoWorkflowStep("Done", "", false), settle(RetryDiagnosticRequest(api.deferredFactory, executor).retry()))
    }
}
