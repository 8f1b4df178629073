/*
 * Builds a real AppUtils from Robolectric system services and checks two of its outputs: the
 * user-agent string, and the diagnostic report that DiagnosticsRepository uploads through
 * DiagnosticsApiClient. A LocalApi supplies a local HTTP server and stored credentials, and the
 * upload test reads back the request that reached that server. The package version name is patched
 * in init before AppUtils is built, so both outputs see the same version.
 */
package com.elrefen.messenger.diagnostics

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.elrefen.android.AndroidInfo
import com.elrefen.commons.network.NetworkUtils
import com.elrefen.messenger.diagnostics.domain.DiagnosticsRepository
import com.elrefen.messenger.diagnostics.network.DiagnosticsApiClient
import com.elrefen.messenger.util.AppUtils
import com.elrefen.messenger.util.BuildConfigWrapper
import com.elrefen.messenger.util.DeviceIdGenerator
import com.elrefen.messenger.util.DiagnosticReportRetriever
import com.elrefen.messenger.util.SystemUtils
import com.elrefen.neo.core.session.UserCredentials
import com.elrefen.system.CPUInfo
import com.elrefen.testing.LocalApi
import com.elrefen.web.UserAgentDecoratorFactory
import com.jaredrummler.android.device.DeviceName
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * AppUtils describes the app and device: the user agent carries the brand and the version suffix,
 * and the diagnostic report it heads is uploaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiagnosticReportTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Stores a token before any request is made, so calls that need credentials have them; the api
     * is closed after each test.
     */
    private val api = LocalApi { 0L }.apply { credentials.store(UserCredentials().withToken("token-1")) }
    private val appUtils: AppUtils

    init {
        // Runs before AppUtils is constructed below, so anything AppUtils reads from the package
        // info already sees 9.4.1-beta.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "9.4.1-beta"
        val androidInfo = AndroidInfo()
        appUtils = AppUtils(context, androidInfo, CPUInfo(), UserAgentDecoratorFactory("", "ExampleBrand"),
            SystemUtils(context, context.getSystemService(AudioManager::class.java), NetworkUtils(null, null), DeviceName()),
            DeviceIdGenerator(context, androidInfo, BuildConfigWrapper(), "abc"))
    }

    @After fun tearDown() = api.close()

    @Test fun theUserAgentCarriesTheBrandAndVersionSuffix() {
        // The brand comes from the decorator factory, and the trailing beta matches the part of
        // the version name after the dash: 9.4.1-beta gives beta.
        assertEquals("Dalvik/Unknown ExampleBrand/beta", appUtils.userAgent)
    }

    @Test fun theUploadedReportStartsWithTheSystemDescription() {
        val repository = DiagnosticsRepository(DiagnosticsApiClient(api.neo),
            DiagnosticReportRetriever(context, appUtils, api.jobs), context)
        // One queued success reply answers the single upload request.
        api.server.enqueue(MockResponse().setBody("{\"result\":{}}"))

        val uploaded = repository.uploadReport()
        // Settling first lets isResolved reflect the finished upload rather than a pending one.
        LocalApi.settle(uploaded)
        assertTrue(uploaded.isResolved)

        // Waits up to five seconds, and the !! turns a missing request into a test failure.
        val request = api.server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = LocalApi.bodyText(request)
        // The body holds the version set in init followed by -release, plus a changeset line. The
        // assertion message is the whole body, so a failure shows what was sent.
        assertTrue(body, body.contains("App: MovistarEC 9.4.1-beta-release"))
        assertTrue(body, body.contains("Changeset: 30e6aa6"))
    }
}
