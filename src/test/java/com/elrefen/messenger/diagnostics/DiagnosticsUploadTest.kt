/*
 * Drives DiagnosticsApiClient.uploadDiagnostic against a LocalApi server twice. With a success
 * reply, the request body must contain the report file's text. With an error reply, the result
 * settles to an Exception. Each reply is queued just before its call, and the replies are consumed
 * in order.
 */
package com.elrefen.messenger.diagnostics

import android.app.Application
import com.elrefen.messenger.diagnostics.network.DiagnosticsApiClient
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.testing.LocalApi
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A diagnostic report is uploaded as the request's content; a failed upload is an Exception.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiagnosticsUploadTest {

    private val api = LocalApi { 0L }.apply { credentials.store(UserCredentials().withToken("token-1")) }

    @After fun tearDown() = api.close()

    @Test fun theReportFileIsUploadedAndAnApiErrorFailsTheUpload() {
        // A temporary file with recognizable text, so its presence in the request body can be
        // checked.
        val report = File.createTempFile("diagnostic", ".txt").apply { writeText("system: ok\n============\nlogs") }
        val client = DiagnosticsApiClient(api.neo)
        api.server.enqueue(MockResponse().setBody("{\"result\":{}}"))

        val uploaded = client.uploadDiagnostic(report)
        LocalApi.settle(uploaded)

        assertTrue(uploaded.isResolved)
        val request = api.server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = LocalApi.bodyText(request)
        assertTrue(body, body.contains("system: ok"))

        // The server's own message is not passed on; the failure's message is the fixed text
        // checked below.
        api.server.enqueue(MockResponse().setBody("{\"error\":{\"code\":-1,\"message\":\"down\"}}"))
        // For a failed upload, settle(...).get() yields the failure value, an Exception here
        // rather than a response.
        assertEquals("Upload failed", (LocalApi.settle(client.uploadDiagnostic(report)).get() as Exception).message)
    }
}
