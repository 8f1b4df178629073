/*
 * Decides whether a URI or host may be loaded, using the allowed domains from the web
 * configuration and whether an account is logged in. isSecure accepts hierarchical URIs whose host
 * passes isSecureHost, and file URIs under /android_asset/. When the strict flag is set, a
 * rejected host throws a RuntimeException instead of returning false.
 */
package com.elrefen.web

import android.net.Uri
import com.elrefen.web.adapter.GetWebConfiguration
import com.elrefen.web.adapter.HasLoggedAccount
import javax.inject.Inject

open class SecureUriValidator @Inject constructor(private val webConfiguration: GetWebConfiguration,
                                                  private val hasLoggedAccount: HasLoggedAccount) {

    open fun isSecure(uri: Uri, isSecureDomain: Boolean? = null): Boolean {
        // A null argument falls back to the configured crashOnLoadingUnknownDomain.
        val checkSecureDomain = isSecureDomain ?: webConfiguration.execute().crashOnLoadingUnknownDomain
        return ((uri.isHierarchical && uri.host != null && isSecureHost(uri.host!!,
                checkSecureDomain)) || (uri.scheme == "file" && uri.path?.startsWith("/android_asset/") ?: false))
    }

    open fun isSecureHost(host: String, isSecureDomain: Boolean? = true): Boolean {
        val validDomains = webConfiguration.execute().allowedDomains

        // A valid domain starting with "." also matches the host without the dot
        val isSecure = !hasLoggedAccount.hasLoggedAccount() || validDomains.isEmpty() || validDomains.any {
            // With no logged account or an empty list, every host passes. Allowed "example.com"
            // accepts "a.example.com" but not "badexample.com". Allowed ".example.com" also
            // accepts "example.com".
            host == it
                    || host.endsWith(".$it")
                    || it.startsWith(".") && (
                    host.endsWith(it) || host == it.substring(1)
                    )
        }

        // The parameter defaults to true, so direct callers throw by default, and only an explicit
        // null consults the configuration.
        if (isSecureDomain ?: webConfiguration.execute().crashOnLoadingUnknownDomain) {
            if (!isSecure)
                throw RuntimeException("[$host] $SECURITY_ERROR_MESSAGE")
        }
        return isSecure
    }

    private companion object {
        const val SECURITY_ERROR_MESSAGE = "cannot be considered a secure domain!"
    }

}
