/*
 * Holds at most one pending deep-link URI in a singleton. A later set replaces any earlier URI.
 * Pop returns the URI wrapped and clears it, so each stored URI is handed out once.
 */
package com.elrefen.messenger.deeplinking.domain

import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat

import com.annimon.stream.Optional

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeferredDeepLinkingBusinessLogic @Inject constructor() {

    private var pendingUri: Uri? = null

    fun setPendingUri(uri: Uri) {
        pendingUri = uri
    }

    fun pop(): Optional<Uri> {
        val optional = MediaSessionCompat.toOptional<Uri>(pendingUri)
        // Cleared after wrapping, so the next pop finds nothing pending.
        pendingUri = null
        return optional
    }
}
