/*
 * Stores a URI as pending in the shared deferred-link holder so it can be popped later.
 */
package com.elrefen.messenger.deeplinking.domain

import android.net.Uri

import javax.inject.Inject

open class DeferDeepLink @Inject constructor(private val businessLogic: DeferredDeepLinkingBusinessLogic) {

    open fun defer(uri: Uri) {
        businessLogic.setPendingUri(uri)
    }
}
