/*
 * save and cookies() share the preference keys in the companion object. The internal cookie's
 * value is never stored, so each call to cookies() picks up whatever token the credentials hold at
 * that moment.
 */
package com.elrefen.web.domain

import android.content.SharedPreferences
import com.elrefen.android.SystemInformationProvider
import com.elrefen.commons.auth.Credentials
import javax.inject.Inject

/**
 * The web sections' cookies. The session's cookie domains and names are kept in the preferences
 * when a session starts; the session cookie's value is the user's current token and the
 * installation id cookie carries the device id on the session cookie's domain.
 */
open class WebCookiesRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val credentials: Credentials,
        private val systemInformationProvider: SystemInformationProvider) {

    open fun save(cookies: WebCookies) {
        val editor = sharedPreferences.edit()
        // An absent cookie removes both of its keys, so a later cookies() returns null for that
        // cookie instead of an old domain.
        cookies.internalCookieOptional.executeIfPresent {
            editor.putString(INTERNAL_DOMAIN, it.domain).putString(INTERNAL_NAME, it.nameOptional.orElse(null))
        }.executeIfAbsent { editor.remove(INTERNAL_DOMAIN).remove(INTERNAL_NAME) }
        cookies.externalCookieOptional.executeIfPresent {
            editor.putString(EXTERNAL_DOMAIN, it.domain).putString(EXTERNAL_NAME, it.nameOptional.orElse(null))
                    .putString(EXTERNAL_VALUE, it.valueOptional.orElse(null))
        }.executeIfAbsent { editor.remove(EXTERNAL_DOMAIN).remove(EXTERNAL_NAME).remove(EXTERNAL_VALUE) }
        // All puts and removals go out in one apply, so the in-memory preferences change together
        // before the disk write finishes.
        editor.apply()
    }

    open fun cookies(): WebCookies {
        val internalDomain = sharedPreferences.getString(INTERNAL_DOMAIN, null)
        val externalDomain = sharedPreferences.getString(EXTERNAL_DOMAIN, null)
        // Both the session cookie and the installation id cookie depend on the stored internal
        // domain: with none saved, both are null and only the external cookie may be present. For
        // example, domain d and device id x give the cookie installationId=x on d.
        return WebCookies(
                internalDomain?.let {
                    Cookie(it, sharedPreferences.getString(INTERNAL_NAME, null), credentials.token.orElse(null))
                },
                externalDomain?.let {
                    Cookie(it, sharedPreferences.getString(EXTERNAL_NAME, null),
                            sharedPreferences.getString(EXTERNAL_VALUE, null))
                },
                internalDomain?.let { Cookie(it, INSTALLATION_ID_COOKIE, systemInformationProvider.deviceId) })
    }

    companion object {
        private const val INTERNAL_DOMAIN = "web_cookie_domain"
        private const val INTERNAL_NAME = "web_cookie_name"
        private const val EXTERNAL_DOMAIN = "web_external_cookie_domain"
        private const val EXTERNAL_NAME = "web_external_cookie_name"
        private const val EXTERNAL_VALUE = "web_external_cookie_value"
        private const val INSTALLATION_ID_COOKIE = "installationId"
    }
}
