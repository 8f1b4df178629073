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
import com.elrefen.web.bridge.Message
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
 * an invoice that is saved once the storage permission is granted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebToolbarAndInvoiceTest {

  private val app = RuntimeEnvironment.getApplication()
  private inline fun <reified T> none(): T =
      Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

  private val toolbars = mutableListOf<ToolbarState>()
  private val invoices = mutableListOf<String>()
  private val sent = mutableListOf<Message<*>>()
  private val browser = none<WebBrowser>()
  private val sender = object : WebMessageSender(browser, Json()) {
    override fun send(message: Message<*>) { sent.add(message) }
  }
  private val configuration = object : GetWebConfiguration {
    override fun execute() = WebConfiguration(0, false, emptyList(), emptyList(),
        WebNavigationModes(WebNavigationModesPatterns(emptyList())), emptySet(), null, null, false, false, false, false)
  }
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java)
      .apply { get().setTheme(R.style.AppTheme) }.setup().get()
  private val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "web").commitNow() }
  private val system = CompatSystemPermissionsManager(app)
  private val permissions = WebNavigationPermissionHandler(
      ContactsPermissionsManager(app.getSharedPreferences("web_toolbar_test", Context.MODE_PRIVATE), system),
      LocationPermissionsManager(system), com.elrefen.web.permissions.CallPhonePermissionManager(system),
      com.elrefen.web.permissions.JsBridgePermissionManager(system), WriteStoragePermissionsManager(system), fragment)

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

    UpdateNavigationBarMessageHandler(sender, webBL).handle(Message(MessageType.NAVIGATION_BAR.methodId, "1",
        UpdateNavigationBarDTO(title = "Bills", showBackButton = true, backgroundColor = "#112233"), false))
    SetTitleMessageHandler(webBL, sender).handle(Message(MessageType.SET_TITLE.methodId, "2", Title("March"), false))
    WebViewProtocolUrlHandler(webBL).handle("set_title", mutableMapOf("extra_title" to "April"))
    UpdateNavigationBarMessageHandler(sender, webBL).handle(Message(MessageType.NAVIGATION_BAR.methodId, "3",
        UpdateNavigationBarDTO(backgroundColor = "not a colour"), false))

    assertEquals(listOf("Bills", "March", "April"), toolbars.map { it.pageTitleOverride })
    assertEquals(ToolbarState(colorOverride = "#112233", showBackButtonOverride = true, pageTitleOverride = "April"), toolbars.last())
    assertEquals(listOf("1", "2", "3"), sent.map { it.id })
    assertEquals(MessageType.ERROR.methodId, sent.last().type)

    webBL.saveInvoicePdf("JVBERi0=")
    assertEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE).toList(),
        shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    permissions.checkPermissionByIndex(SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE.index)
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    webBL.saveInvoicePdf("JVBERi0xLjQ=")
    permissions.checkPermissionByIndex(SystemPermissionRequestCode.WRITE_EXTERNAL_STORAGE.index)
    assertEquals(listOf("refused", "JVBERi0xLjQ="), invoices)
  }
}
