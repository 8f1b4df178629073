/*
 * Builds the web cookie pair from a secure-session response. The account cookie takes its domain
 * from the ACCOUNT_DOMAIN tweak when one is set, else from the response, and never carries a
 * value. The external cookie copies its domain, name and value from the response. Either cookie is
 * null when its response domain is absent, even if a name or value is present.
 */
package com.elrefen.messenger.web.mapper

import com.elrefen.commons.mapper.MapperAdapter
import com.elrefen.messenger.login.network.GetSecureSessionResponse
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import com.elrefen.web.domain.Cookie
import com.elrefen.web.domain.WebCookies

import javax.inject.Inject

class GetSecureSessionResponseToWebCookiesMapper @Inject constructor(private val tweakRepository: TweakRepository) :
    MapperAdapter<GetSecureSessionResponse, WebCookies>() {

    override fun map(source: GetSecureSessionResponse): WebCookies {
        // The tweak is read only when the response has a cookie domain.
        return WebCookies(
            source.getCookieDomain().map { domain: String ->
                Cookie(
                    tweakRepository.getString(TweakId.ACCOUNT_DOMAIN).orElse(domain),
                    source.getCookieName().orElse(null),
                    null
                )
            }.orElse(null),
            source.getExternalCookieDomain().map { domain: String ->
                Cookie(
                    domain,
                    source.getExternalCookieName().orElse(null),
                    source.getExternalCookieValue().orElse(null)
                )
            }.orElse(null)
        )
    }
}
