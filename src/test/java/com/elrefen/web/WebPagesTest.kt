/*
 * Starts the real WebViewActivity, or MainActivity after logging in against AppServer, in the
 * started-application sandbox. Each test then reaches the WebView that WebNavigationFragment
 * holds. Protocol links go in through its WebViewClient, bridge messages through the JavaScript
 * interface registered under WEB_VIEW_INTERFACE, and file choices through its WebChromeClient. The
 * tests check the action bar title, permission requests, started activities and the JavaScript the
 * app evaluates back into the page. Work that finishes later is polled for with AppServer.await.
 */
package com.elrefen.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.elrefen.core.navigation.domain.Section
import com.elrefen.messenger.ApplicationStartTest
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity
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
import kotlin.concurrent.thread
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
    /**
     * The messages test also checks this at its end: handling bridge messages must not move the
     * page off this URL.
     */
    private val url = "https://127.0.0.1/facturas"

    /**
     * Builds the intent with the same provider the app uses, with a closable UI configuration.
     * setup runs the activity through its lifecycle up to visible.
     */
    private fun open(): WebViewActivity {
        val intent = OpenUrlIntentProvider(app, WebViewActivity::class.java, WebViewNonAuthenticatedActivity::class.java,
            MainActivity::class.java).createIntent(true, WebUIConfiguration(url, canClose = true))
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /**
     * Finds the fragment by its tag. A missing tag or a view that is not a WebView fails the test
     * on the cast.
     */
    private fun WebViewActivity.webView() =
        (supportFragmentManager.findFragmentByTag("WebNavigationFragment") as WebNavigationFragment).findWebView().get() as WebView

    @Test
    fun aProtocolLinkOfThePageSetsTheScreensTitle() {
        val web = open()
        val webView = web.webView()
        // True means the client consumed the protocol URL instead of loading it. Its title
        // parameter is applied to the hosting activity's action bar.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "elrefen://webview/set_title/title,Facturas"))
        assertEquals("Facturas", web.supportActionBar!!.title)
    }

    @Test
    fun aProtocolLinkOfTheAccountSectionsPageSetsTheMainScreensTitle() {
        AppServer().use {
            MainSectionsTest.logIn("ana")
            val main = Robolectric.buildActivity(MainActivity::class.java,
                Intent().putExtra("extra_main_activity_should_show_animated_splash", false)).setup().get()
            // The account fragment is not there right after setup, so the test waits with
            // AppServer.await until the lookup returns it.
            val account = AppServer.await { main.supportFragmentManager.findFragmentByTag(Section.ACCOUNT.toString()) as AccountDashboardFragment? }!!
            val webView = account.webNavigation().findWebView().get() as WebView
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "elrefen://webview/set_title/title,Facturas"))
            // Here the WebView sits in a fragment of MainActivity, so the title must reach
            // MainActivity's action bar.
            assertEquals("Facturas", main.supportActionBar!!.title)
        }
    }

    @Test
    fun aCallLinkOfThePageStartsTheCallOnceThePermissionIsGranted() {
        val web = open()
        val webView = web.webView()
        // The link is consumed at once, but no call starts yet: the activity first asks for
        // CALL_PHONE.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "tel:900100100"))
        val request = shadowOf(web).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The grant is made in the shadow application before the result is delivered with the
        // activity's own request code. Only then does the pending call start.
        web.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val call = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:900100100"), call.data)
    }

    @Test
    fun messagesThePagePostsAreAnsweredInThePageAndSetTheTitle() {
        val web = open()
        val webView = web.webView()
        val bridge = shadowOf(webView).getJavascriptInterface(WebNavigationFragment.WEB_VIEW_INTERFACE) as ElrefenWebViewJavascriptInterface
        for (id in listOf("7", "8")) {
            // The page's script calls the bridge on a thread of its own.
            thread { bridge.postMessage("""{"id":"$id","type":"SET_TITLE","payload":{"title":"Factura $id"}}""") }.join()
            // The receiver answers the message to the page's bridge, in the page, under the message's id.
            val reply = AppServer.await { shadowOf(webView).lastEvaluatedJavascript?.takeIf { it.contains("\\\"id\\\":\\\"$id\\\"") } }
            // The reply embeds the message JSON as an escaped string, hence the backslash-quoted
            // id match. Passing reply as the assertion message shows it on failure.
            assertTrue(reply, reply!!.startsWith("window.__elrefen_webview_bridge.postMessage(") && !reply.contains("ERROR"))
            // Each message sets its own title, so after the second one the title must have changed
            // again.
            assertEquals("Factura $id", web.supportActionBar!!.title)
        }
        assertEquals(url, webView.url)
    }

    @Test
    fun aCalendarEventThePageAsksForIsAnsweredWhenTheCalendarReturns() {
        val web = open()
        val webView = web.webView()
        val bridge = shadowOf(webView).getJavascriptInterface(WebNavigationFragment.WEB_VIEW_INTERFACE) as ElrefenWebViewJavascriptInterface
        thread { bridge.postMessage("""{"id":"9","type":"CREATE_CALENDAR_EVENT","payload":{"title":"Pago","beginTime":1,"endTime":2}}""") }.join()
        // The calendar insert is started for a result, so it appears as a pending activity for
        // result, not a plain start.
        val insert = AppServer.await { shadowOf(web).nextStartedActivityForResult }!!
        assertEquals("Pago", insert.intent.getStringExtra(CalendarContract.Events.TITLE))

        // The calendar's result goes back through the web section to the message's handler, which answers the page.
        shadowOf(web).receiveResult(insert.intent, Activity.RESULT_OK, null)
        val reply = shadowOf(webView).lastEvaluatedJavascript
        // The reply comes only after the result is received. The absence of ERROR shows that
        // RESULT_OK was taken as success.
        assertTrue(reply, reply!!.contains("\\\"id\\\":\\\"9\\\"") && !reply.contains("ERROR"))
    }

    @Test
    fun aFileInputGetsThePhotoPickedInTheGallery() {
        val web = open()
        val webView = web.webView()
        // Granted up front so that the next activity started for a result is the gallery itself.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        var files: Array<Uri>? = null
        // The lambda stands in for the page's ValueCallback. The params ask for one image, and the
        // app is expected to open its own GalleryActivity rather than the intent from
        // createIntent.
        webView.webChromeClient!!.onShowFileChooser(webView, { files = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        })
        val pick = shadowOf(web).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, pick.intent.component!!.className)
        val photo = Uri.parse("content://media/external/images/media/12")
        // The picked photo returns as the result intent's data and reaches the callback as a
        // one-element array.
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        assertEquals(listOf(photo), files?.toList())
    }
}
