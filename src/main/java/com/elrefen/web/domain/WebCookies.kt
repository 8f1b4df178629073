/*
 * Bundles up to three cookies (internal, external and installation id), each defaulting to null
 * and exposed only as an Optional rebuilt on every read.
 */
package com.elrefen.web.domain

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional

class WebCookies @JvmOverloads constructor(
        private val internalCookie: Cookie? = null,
        private val externalCookie: Cookie? = null,
        private val installationIdCookie: Cookie? = null
) {

    val externalCookieOptional: Optional<Cookie>
        get() = MediaSessionCompat.toOptional(externalCookie)

    val installationIdCookieOptional: Optional<Cookie>
        get() = MediaSessionCompat.toOptional(installationIdCookie)

    val internalCookieOptional: Optional<Cookie>
        get() = MediaSessionCompat.toOptional(internalCookie)

}
