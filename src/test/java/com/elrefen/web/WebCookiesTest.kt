/*
 * Backs WebCookiesRepository with test shared preferences, an in-memory credentials store and a
 * fake system provider whose device id is "device-1". A test saves cookies in the repository, and
 * CookieProcessor then reads them and writes them into Robolectric's CookieManager. The assertions
 * query that store domain by domain.
 */
package com.elrefen.web

import android.content.Context
import android.webkit.CookieManager
import org.robolectric.RuntimeEnvironment
import com.elrefen.android.SystemInformationProvider
import com.elrefen.messenger.login.storage.CredentialsRepository
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage
import com.elrefen.web.domain.Cookie
import com.elrefen.web.domain.WebCookies
import com.elrefen.web.domain.WebCookiesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A web section's cookies: the session's cookies are kept when the session starts and set in the
 * WebView's cookie store for their domains, the session cookie carrying the user's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebCookiesTest {

  private val context = RuntimeEnvironment.getApplication()
  /**
   * The token set on these credentials is what the cookie with a null value receives, as the
   * expected "sid=token-1" shows.
   */
  private val credentials = CredentialsRepository(null, InMemoryUserCredentialsStorage())
  private val repository = WebCookiesRepository(
      context.getSharedPreferences("web_cookies_test", Context.MODE_PRIVATE), credentials,
      object : SystemInformationProvider {
        override fun isSdkAtLeast(version: Int) = true
        override fun getVersionCode() = 1
        override fun getUserAgent() = "test"
        override fun getDeviceId() = "device-1"
      })

  @Test
  fun sessionCookiesAreSetForTheirDomains() {
    credentials.setToken("token-1")
    // The null value marks the cookie that takes the session token. It is saved for
    // ".account.example.com" and read back under "account.example.com".
    repository.save(WebCookies(Cookie(".account.example.com", "sid", null),
        Cookie("partner.example.com", "ext", "e-1")))

    CookieProcessor(repository, context).observeCookieChanges()

    val cookies = CookieManager.getInstance()
    // The session cookie also gets installationId, set to the provider's device id.
    assertEquals("sid=token-1; installationId=device-1", cookies.getCookie("account.example.com"))
    // A cookie with its own value keeps it and gets no installationId.
    assertEquals("ext=e-1", cookies.getCookie("partner.example.com"))
  }

  @Test
  fun withoutASessionNoCookieIsSetAndClearingEmptiesTheStore() {
    val processor = CookieProcessor(repository, context)
    processor.observeCookieChanges()
    // With no token set and nothing saved, the processor returns an empty string for the domain,
    // not null.
    assertEquals("", processor.getCookieForUrl("account.example.com"))

    CookieManager.getInstance().setCookie("account.example.com", "sid=old")
    // Clearing also removes cookies written straight into CookieManager, not only those that came
    // from the repository.
    processor.clearCookies()
    assertFalse(CookieManager.getInstance().hasCookies())
  }
}
