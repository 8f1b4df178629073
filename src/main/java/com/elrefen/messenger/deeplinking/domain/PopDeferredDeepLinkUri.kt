/*
 * Exposes the pop of the pending deferred URI; each call clears the URI it returns.
 */
package com.elrefen.messenger.deeplinking.domain

import android.net.Uri

import com.annimon.stream.Optional

import javax.inject.Inject

open class PopDeferredDeepLinkUri @Inject constructor(private val businessLogic: DeferredDeepLinkingBusinessLogic) {

    open fun pop(): Optional<Uri> = businessLogic.pop()

}
