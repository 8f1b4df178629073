package com.elrefen.web

import android.content.Context
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import com.elrefen.android.SystemInformationProvider
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.messenger.R
import com.elrefen.messenger.login.storage.CredentialsRepository
import com.elrefen.messenger.ui.fragment.WebNavigationFragment
import com.elrefen.messenger.ui.fragment.WebNavigationFragmentBuilder
import com.elrefen.messenger.ui.fragment.ioc.WebNavigationFragmentModule
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage
import com.elrefen.ui.ShellTestApplication
import com.elrefen.web.domain.Cookie
import com.elrefen.web.domain.WebCookies
import com.elrefen.web.domain.WebCookiesRepository
import com.elrefen.web.ui.WebUIConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web section in its fragment: the section's URL loads in the WebView once the session's cookies
 * are in the cookie store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebNavigationFragmentTest {

  class Host : BaseActivity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
      setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
      super.onCreate(savedInstanceState)
      setContentView(R.layout.screen_web_container)
    }

    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<Host> =
        throw IllegalStateException("injected by the test")
  }

  @Test
  fun theSectionUrlLoadsWithTheSessionCookies() {
    val context = RuntimeEnvironment.getApplication()
    val credentials = CredentialsRepository(null, InMemoryUserCredentialsStorage()).apply { setToken("token-1") }
    val cookies = WebCookiesRepository(context.getSharedPreferences("web_fragment_test", Context.MODE_PRIVATE), credentials,
        object : SystemInformationProvider {
          override fun isSdkAtLeast(version: Int) = true
          override fun getVersionCode() = 1
          override fun getUserAgent() = "test"
          override fun getDeviceId() = "device-1"
        }).apply { save(WebCookies(Cookie(".account.example.com", "sid", null), null)) }
    val controller = Robolectric.buildActivity(Host::class.java)
    controller.get().injector = object : Injector<Host>, WebNavigationFragment.InjectionComponentProvider {
      override fun inject(host: Host) = ShellTestApplication.injectBase(host)
      override fun webNavigationFragmentInjectionComponent(module: WebNavigationFragmentModule) =
          object : WebNavigationFragment.InjectionComponent {
            override fun inject(fragment: WebNavigationFragment) {
              fragment.cookieProcessor = CookieProcessor(cookies, context)
            }
          }
    }
    val host = controller.setup().get()

    val fragment = WebNavigationFragmentBuilder().withConfiguration(WebUIConfiguration("https://account.example.com/home")).build()
    host.supportFragmentManager.beginTransaction().add(R.id.fragment, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()

    val webView = fragment.findWebView().get() as WebView
    assertEquals("https://account.example.com/home", shadowOf(webView).lastLoadedUrl)
    assertEquals("sid=token-1; installationId=device-1", CookieManager.getInstance().getCookie("account.example.com"))
    assertEquals("https://account.example.com/home", fragment.getCurrentUrl())
    assertFalse(fragment.canGoBack())
  }
}
