package com.elrefen.web

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import com.elrefen.core.navigation.domain.Section
import com.elrefen.messenger.ApplicationStartTest
import com.elrefen.messenger.ui.activity.ElrefenWebViewJavascriptInterface
import com.elrefen.messenger.ui.activity.MainActivity
import com.elrefen.messenger.ui.activity.MainSectionsTest
import com.elrefen.messenger.ui.activity.WebViewActivity
import com.elrefen.messenger.ui.activity.WebViewNonAuthenticatedActivity
import com.elrefen.messenger.ui.fragment.AccountDashboardFragment
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.testing.AppServer
import com.elrefen.web.ui.WebUIConfiguration
import com.elrefen.web.usecase.OpenUrlIntentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A page in the web screen of the started app: its links and its bridge messages reach the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started::class, qualifiers = "w360dp-h640dp-xhdpi")
class WebPagesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val url = "https://127.0.0.1/facturas"

    private fun open(): WebViewActivity {
        val intent = OpenUrlIntentProvider(app, WebViewActivity::class.java, WebViewNonAuthenticatedActivity::class.java,
            MainActivity::class.java).createIntent(true, WebUIConfiguration(url, canClose = true))
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    private fun WebViewActivity.webView() =
        (supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment).findWebView().get() as WebView

    @Test
    fun aProtocolLinkOfThePageSetsTheScreensTitle() {
        val web = open()
        val webView = web.webView()
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "elrefen://webview/set_title/title,Facturas"))
        assertEquals("Facturas", web.supportActionBar!!.title)
    }

    @Test
    fun aProtocolLinkOfTheAccountSectionsPageSetsTheMainScreensTitle() {
        AppServer().use {
            MainSectionsTest.logIn("ana")
            val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent().putExtra("extra_main_activity_should_show_animated_splash", false)).setup().get()
            val account = AppServer.await { main.supportFragmentManager.findFragmentByTag(Section.ACCOUNT.toString()) as AccountDashboardFragment? }!!
            val webView = account.webNavigation().findWebView().get() as WebView
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "elrefen://webview/set_title/title,Facturas"))
            assertEquals("Facturas", main.supportActionBar!!.title)
        }
    }

    @Test
    fun aCallLinkOfThePageStartsTheCallOnceThePermissionIsGranted() {
        val web = open()
        val webView = web.webView()
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "tel:900100100"))
        val request = shadowOf(web).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        web.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:900100100"), call.data)
    }

    @Test
    fun aMessageThePagePostsIsHandledAndAnswered() {
        val web = open()
        val webView = web.webView()
        val bridge = shadowOf(webView).getJavascriptInterface(WebNavigationFragment.WEB_VIEW_INTERFACE) as ElrefenWebViewJavascriptInterface
        bridge.postMessage("""{"id":"7","type":"SET_TITLE","payload":{"title":"Facturas"}}""")
        // The receiver answers the message to the page's bridge, under the message's id.
        val reply = AppServer.await { shadowOf(webView).lastLoadedUrl.takeIf { it.startsWith("window.__elrefen_webview_bridge.postMessage(") } }
        assertTrue(reply, reply!!.contains("\\\"id\\\":\\\"7\\\""))
    }
}
