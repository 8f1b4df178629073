/*
 * Drives a WebBL built from real collaborators and null-returning interface proxies in the way a
 * page would, and records the results in lists: toolbar states the view receives, invoice strings
 * or refusals from the save action, and every reply the bridge sender would post. The first test
 * sends toolbar updates through the bridge handlers and the protocol-url handler, then hands
 * invoices to the Android javascript interface before and after the storage permission is granted.
 * The second test initialises one navigation coordinator from another's stack. The third feeds raw
 * JSON through the page interface into WebMessageReceiver, whose replies land in the same recorded
 * list.
 */
package com.elrefen.web

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elrefen.android.SystemInformationProvider
import com.elrefen.json.Json
import com.elrefen.messenger.R
import com.elrefen.messenger.login.storage.CredentialsRepository
import com.elrefen.messenger.permissions.ContactsPermissionsManager
import com.elrefen.messenger.permissions.LocationPermissionsManager
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.messenger.permissions.WriteStoragePermissionsManager
import com.elrefen.messenger.permissions.ioc.CompatSystemPermissionsManager
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.adapter.HasLoggedAccount
import com.elrefen.web.adapter.SaveInvoiceAction
import com.elrefen.web.adapter.ShowCallPermissionFeedback
import com.elrefen.web.adapter.WebResourceProvider
import com.elrefen.commons.ActivityStarter
import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.util.SystemUtils
import com.elrefen.remoteconfig.data.RemoteConfigRepository
import com.elrefen.remoteconfig.domain.GetRemoteConfig
import com.elrefen.remoteconfig.domain.RemoteConfigBL
import com.elrefen.web.adapter.SaveAccountStatus
import com.elrefen.web.adapter.ShareAction
import com.elrefen.web.adapter.ShowFeedback
import com.elrefen.web.bridge.AlertMessageHandler
import com.elrefen.web.bridge.AttachToEmailMessageHandler
import com.elrefen.web.bridge.ConfirmMessageHandler
import com.elrefen.web.bridge.CreateCalendarEventMessageHandler
import com.elrefen.web.bridge.ErrorResponse
import com.elrefen.web.bridge.FeedbackMessageMessageHandler
import com.elrefen.web.bridge.GetContactDataMessageHandler
import com.elrefen.web.bridge.GetRemoteConfigMessageHandler
import com.elrefen.web.bridge.ImeiMessageHandler
import com.elrefen.web.bridge.ImsiMessageHandler
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.ModelMessageHandler
import com.elrefen.web.bridge.NotifyPageLoadedMessageHandler
import com.elrefen.web.bridge.ShareMessageHandler
import com.elrefen.web.bridge.SimIccMessageHandler
import com.elrefen.web.bridge.StatusReportMessageHandler
import com.elrefen.web.bridge.VendorMessageHandler
import com.elrefen.web.bridge.WebMessageReceiver
import com.elrefen.messenger.ui.activity.AndroidHandlerJavascriptInterface
import com.elrefen.messenger.ui.activity.ElrefenWebViewJavascriptInterface
import com.elrefen.commons.concurrent.JobDispatcher
import com.google.gson.JsonParser
import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.telephony.TelephonyManager
import com.elrefen.web.bridge.MessageType
import com.elrefen.web.bridge.SetTitleMessageHandler
import com.elrefen.web.bridge.Title
import com.elrefen.web.bridge.UpdateNavigationBarDTO
import com.elrefen.web.bridge.UpdateNavigationBarMessageHandler
import com.elrefen.web.bridge.WebMessageSender
import com.elrefen.web.domain.VivoEndLoadingEventDispatcher
import com.elrefen.web.domain.VivoEndLoadingReceiverProvider
import com.elrefen.web.domain.WebConfiguration
import com.elrefen.web.domain.WebCookiesRepository
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import com.elrefen.web.protocolurl.internal.WebViewProtocolUrlHandler
import com.elrefen.web.storage.JavascriptProvider
import com.elrefen.web.usecase.ClearGeolocationPermissions
import com.elrefen.web.usecase.GetWebNavigationModeForUrl
import com.elrefen.web.usecase.PopUpMessageHolder
import com.elrefen.web.usecase.ResetWebNavigationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The page drives the web section's toolbar (title, colour, buttons) through WebBL, and hands over
 * an invoice that is saved once the storage permission is granted. A window opened from another
 * starts from a copy of the opener's navigation modes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebToolbarAndInvoiceTest {

  private val app = RuntimeEnvironment.getApplication()
  /**
   * Builds an instance of interface T whose every method returns null. Proxy accepts only
   * interfaces, and calling a method with a primitive return type throws NullPointerException when
   * the null is unboxed, so it suits only collaborators whose primitive-returning methods these
   * tests never reach.
   */
  private inline fun <reified T> none(): T =
      Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

  /**
   * These lists start empty in each test because JUnit creates a new instance of the class for
   * every test method. Each list is filled in call order, so tests can check both contents and
   * ordering.
   */
  private val toolbars = mutableListOf<ToolbarState>()
  private val invoices = mutableListOf<String>()
  private val sent = mutableListOf<Message<*>>()
  /**
   * Answers getCurrentUrl with a fixed page address and returns null for every other call, so, as
   * with none(), a browser method returning a primitive would fail.
   */
  private val browser = Proxy.newProxyInstance(WebBrowser::class.java.classLoader, arrayOf(WebBrowser::class.java)) { _, method, _ ->
    if (method.name == "getCurrentUrl") "https://account.example.com/bills" else null
  } as WebBrowser
  /**
   * Overrides send so each reply is appended to sent instead of being passed to the browser.
   */
  private val sender = object : WebMessageSender(browser, Json()) {
    override fun send(message: Message<*>) { sent.add(message) }
  }
  /**
   * Builds a new configuration on every execute call, with empty lists and no navigation-mode
   * patterns. It is shared by the coordinators, the presence check and the URI validators.
   */
  private val configuration = object : GetWebConfiguration {
    override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(),
        WebNavigationModes(WebNavigationModesPatterns(emptyList())), emptySet(), null, null, false, false, false, false)
  }
  /**
   * The theme is applied before setup() runs onCreate, because it must be in place before the
   * activity inflates its views.
   */
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
      .apply { get().setTheme(R.style.AppTheme) }.setup().get()
  /**
   * commitNow attaches the fragment synchronously, so the permission handler holds a fragment that
   * is already added when the first permission request is made. Calling requestPermissions on a
   * detached fragment throws IllegalStateException.
   */
  private val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "web").commitNow() }
  private val system = CompatSystemPermissionsManager(app)
  /**
   * The same handler instance is passed to WebBL and kept here, so the tests can deliver
   * permission results themselves through checkPermissionByIndex. All managers share one system
   * permission manager on the application.
   */
  private val permissions = WebNavigationPermissionHandler(
      ContactsPermissionsManager(app.getSharedPreferences("web_toolbar_test", Context.MODE_PRIVATE), system),
      LocationPermissionsManager(system), com.elrefen.web.permissions.CallPhonePermissionManager(system),
      com.elrefen.web.permissions.JsBridgePermissionManager(system), WriteStoragePermissionsManager(system), fragment)

  /**
   * Assembles a fresh WebBL on each call. One main-looper handler is shared by the presence check
   * and the loading receiver provider, and one coordinator is given to both PresenceCheck and
   * WebBL. The save action records "refused" when permission feedback is shown and records the raw
   * string when an invoice is saved.
   */
  private fun webBL(): WebBL {
    val cookies = CookieProcessor(WebCookiesRepository(app.getSharedPreferences("web_toolbar_test", Context.MODE_PRIVATE),
        CredentialsRepository(null, InMemoryUserCredentialsStorage()), none<SystemInformationProvider>()), app)
    val handler = Handler(Looper.getMainLooper())
    val coordinator = WebNavigationCoordinator(GetWebNavigationModeForUrl(configuration), configuration, CurrentSectionState(),
        SecureUriValidator(configuration, object : HasLoggedAccount { override fun hasLoggedAccount() = true }))
    return WebBL(cookies, none(), none(), browser, DashboardVisibilityNotifier(browser), JavascriptProvider(), none(),
        object : SaveInvoiceAction {
          override fun showPermissionFeedback() { invoices.add("refused") }
          override fun saveInvoicePdf(invoicePdfInBase64: String) { invoices.add(invoicePdfInBase64) }
          override fun downloadInvoiceFromUrl(url: String) {}
        },
        PresenceCheck(browser, configuration, handler, coordinator), coordinator, ResetWebNavigationState(cookies, app),
        object : WebResourceProvider { override fun getPageLoadErrorTitle() = "error" },
        VivoEndLoadingReceiverProvider(VivoEndLoadingEventDispatcher(), handler), permissions,
        object : ShowCallPermissionFeedback { override fun showCallPermissionFeedback() {} },
        TelLinkActionCommand(activity), PopUpMessageHolder(), ClearGeolocationPermissions())
  }

  @Test
  fun thePageSetsTheToolbarAndHandsOverAnInvoice() {
    val webBL = webBL()
    webBL.webNavigationView = object : WebNavigationView {
      override fun showLoadingError() {}
      override fun hideProgress() {}
      override fun updateToolbar(toolbarState: ToolbarState) { toolbars.add(toolbarState) }
      override fun showWebContent() {}
      override fun hideWebContent() {}
    }

    // Message 1 sets the title, back button and background colour at once. Each handled bridge
    // message is expected to add exactly one reply to sent.
    UpdateNavigationBarMessageHandler(sender, webBL).handle(Message(MessageType.NAVIGATION_BAR.methodId, "1",
        UpdateNavigationBarDTO(title = "Bills", showBackButton = true, backgroundColor = "#112233"), false))
    SetTitleMessageHandler(webBL, sender).handle(Message(MessageType.SET_TITLE.methodId, "2", Title("March"), false))
    // The protocol-url route changes the title without a bridge message, so it adds a toolbar
    // state but no reply.
    WebViewProtocolUrlHandler(webBL).handle("set_title", mutableMapOf("extra_title" to "April"))
    // An unparseable colour is expected to leave the toolbar untouched and to be answered with an
    // error reply carrying id 3.
    UpdateNavigationBarMessageHandler(sender, webBL).handle(Message(MessageType.NAVIGATION_BAR.methodId, "3",
        UpdateNavigationBarDTO(backgroundColor = "not a colour"), false))

    assertEquals(listOf("Bills", "March", "April"), toolbars.map { it.pageTitleOverride })
    // The colour and back button from message 1 survive the two later title changes, so each
    // update merges into the previous state rather than replacing it.
    assertEquals(ToolbarState(colorOverride = "#112233", showBackButtonOverride = true, pageTitleOverride = "April"), toolbars.last())
    assertEquals(listOf("1", "2", "3"), sent.map { it.id })
    assertEquals(MessageType.ERROR.methodId, sent.last().type)

    val js = AndroidHandlerJavascriptInterface(webBL, none(), VivoEndLoadingEventDispatcher())
    // This is the first handover, made while the storage permission is still missing. The test
    // expects a request for exactly WRITE_EXTERNAL_STORAGE on the shadow activity.
    js.handler("JVBERi0=")
    assertEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toList(),
        shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    // Delivers the result of that request while the permission is still denied. The final list
    // expects a refusal ahead of any save, and the first string is never saved.
    permissions.checkPermissionByIndex(SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE.index)
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // After the grant, this second handover and the check that follows must together produce a
    // single save of the second string.
    js.handler("JVBERi0xLjQ=")
    permissions.checkPermissionByIndex(SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE.index)
    assertEquals(listOf("refused", "JVBERi0xLjQ="), invoices)
  }

  @Test
  fun aWindowOpenedFromAnotherLeavesTheOpenersModesAsTheyWere() {
    // Each call builds a coordinator with its own section state, so the two windows share nothing
    // except the stack passed to initialize.
    fun coordinator() = WebNavigationCoordinator(GetWebNavigationModeForUrl(configuration), configuration, CurrentSectionState(),
        SecureUriValidator(configuration, object : HasLoggedAccount { override fun hasLoggedAccount() = true }))
    val bills = coordinator().apply { initialize("https://account.example.com/bills?w=internal", null) }
    val shop = coordinator().apply { initialize("https://shop.example.com/?w=browser", bills.getNavigationStack()) }

    assertTrue(shop.isCurrentModeBrowser())
    // This is checked after the second window has initialised, so the test would fail if the
    // opener's own mode had taken the new window's mode.
    assertFalse(bills.isCurrentModeBrowser())
  }

  @Test
  fun pageMessagesReachTheirHandlersThroughTheJavascriptBridge() {
    val webBL = webBL()
    val started = mutableListOf<Intent>()
    val results = WebNavigationResultHandler(object : ActivityStarter {
      override fun startActivityForResult(intent: Intent, requestCode: Int) { started.add(intent) }
    })
    val telephony = app.getSystemService(TelephonyManager::class.java)
    val systemUtils = SystemUtils(app, null, null, null)
    val feedback = none<ShowFeedback>()
    val share = none<ShareAction>()
    // Every handler replies through the same recording sender, so the ids and error codes from all
    // of them end up in sent in the order they are produced.
    val receiver = WebMessageReceiver(Json(), JsonParser(), SimIccMessageHandler(telephony, sender, app),
        VendorMessageHandler(systemUtils, sender), ModelMessageHandler(systemUtils, sender), ImeiMessageHandler(telephony, sender, app),
        ImsiMessageHandler(telephony, sender, app), AttachToEmailMessageHandler(share, sender), SetTitleMessageHandler(webBL, sender),
        NotifyPageLoadedMessageHandler(browser, sender), AlertMessageHandler(sender, feedback),
        FeedbackMessageMessageHandler(browser, feedback, sender), ConfirmMessageHandler(feedback, sender),
        CreateCalendarEventMessageHandler(sender, results), GetContactDataMessageHandler(sender, results, none(), app), sender, permissions,
        UpdateNavigationBarMessageHandler(sender, webBL), ShareMessageHandler(share, sender),
        GetRemoteConfigMessageHandler(sender, GetRemoteConfig(RemoteConfigBL(RemoteConfigRepository(DeferredFactory())))),
        StatusReportMessageHandler(none<SaveAccountStatus>()))
    // Runs the first Runnable argument immediately on the calling thread and returns null. Each
    // postMessage is therefore fully handled before the next line, and the asserts need no
    // waiting.
    val jobs = Proxy.newProxyInstance(JobDispatcher::class.java.classLoader, arrayOf(JobDispatcher::class.java)) { _, _, args ->
      (args?.firstOrNull() as? Runnable)?.run()
      null
    } as JobDispatcher
    val page = ElrefenWebViewJavascriptInterface(receiver, browser,
        SecureUriValidator(configuration, object : HasLoggedAccount { override fun hasLoggedAccount() = true }), jobs)

    page.postMessage("{\"id\":\"1\",\"type\":\"SET_TITLE\",\"payload\":{\"title\":\"Bills\"}}")
    // The payload's beginTime of 10 must come out as 10_000 in the intent extra, so a factor of
    // 1000 is applied on the way.
    page.postMessage("{\"id\":\"2\",\"type\":\"CREATE_CALENDAR_EVENT\",\"payload\":{\"title\":\"Pay\",\"beginTime\":10,\"endTime\":20}}")
    assertEquals(10_000L, started.single().getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    // Only message 1 has been answered so far, because the calendar reply waits until the started
    // activity returns its result.
    assertEquals(listOf("1"), sent.map { it.id })
    // RESULT_OK with no data intent completes message 2, and its reply then follows reply 1 in
    // sent.
    results.handleActivityResult(RequestCode.CREATE_CALENDAR_EVENT.index, Activity.RESULT_OK, null)
    // An unknown type and a JSON array instead of an object are expected to produce error replies
    // with codes 404 and 400, in the order they were posted.
    page.postMessage("{\"id\":\"3\",\"type\":\"UNKNOWN\"}")
    page.postMessage("[1]")

    assertEquals("Bills", webBL.toolbarState.pageTitleOverride)
    assertEquals(listOf("1", "2"), sent.take(2).map { it.id })
    assertEquals(listOf(404, 400), sent.drop(2).map { (it.payload as ErrorResponse).code })
  }
}
