/*
 * Pushes cookies held by the repository into the WebView cookie store, and reads or clears that
 * store. The CookieManager is fetched lazily and cached. If it is still null, every operation does
 * nothing, or returns an empty string. Each cookie write and each clear is followed by a sync
 * through the sync manager created at construction.
 */
package com.elrefen.web

import android.content.Context
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.elrefen.ioc.ForApplication
import com.elrefen.web.domain.Cookie
import com.elrefen.web.domain.WebCookiesRepository
import javax.inject.Inject

open class CookieProcessor @Inject constructor(private val cookiesRepository: WebCookiesRepository,
                                               @ForApplication context: Context) {

    private val syncManager: CookieSyncManager? = CookieSyncManager.createInstance(context)
    private var cookieManager: CookieManager? = null

    private fun getCookieManager(): CookieManager? {
        if (cookieManager == null) {
            // If the guarded call yields null, the field stays null and the lookup is tried again
            // on the next call.
            cookieManager = WebViewPackageUninstalledHandler.safeCall(null) { CookieManager.getInstance() }
        }
        return cookieManager
    }

    open fun clearCookies() {
        getCookieManager()?.removeAllCookie()
        syncManager?.sync()
    }

    open fun observeCookieChanges() {
        getCookieManager()?.setAcceptCookie(true)

        // The internal, external and installation-id cookies are applied in that order, and any
        // absent one is skipped.
        cookiesRepository.cookies().apply {
            internalCookieOptional.ifPresent {
                applyCookie(it)
            }
            externalCookieOptional.ifPresent {
                applyCookie(it)
            }
            installationIdCookieOptional.ifPresent {
                applyCookie(it)
            }
        }
    }

    /**
     * Returns an empty string when there is no manager or no cookie for the URL.
     */
    open fun getCookieForUrl(url: String): String = getCookieManager()?.getCookie(url) ?: ""

    private fun applyCookie(cookie: Cookie) {
        // Leading dot of the cookie domain is dropped before setting it
        val domain: String = if (cookie.domain.startsWith(".")) {
            cookie.domain.substring(1)
        } else {
            cookie.domain
        }

        // Example: domain ".example.com" with no name and value "abc" sets "sid=abc;
        // domain=example.com; path=/; version=1" on "example.com".
        getCookieManager()?.setCookie(domain,
                "${cookie.nameOptional.orElse("sid")}=${cookie.valueOptional.orElse("")}; domain=$domain; path=/; version=1")

        syncManager?.sync()
    }

}
