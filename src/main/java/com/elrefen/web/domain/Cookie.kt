/*
 * Holds one cookie's domain plus a nullable name and value, which callers read only as Optional
 * wrappers built anew on each access.
 */
package com.elrefen.web.domain

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional

class Cookie(val domain: String,
             private val name: String?,
             private val value: String?) {

    val nameOptional: Optional<String>
        get() = MediaSessionCompat.toOptional(name)

    val valueOptional: Optional<String>
        get() = MediaSessionCompat.toOptional(value)

}
