/*
 * Passes a URI to the deep-link logic with no fallback callback and returns that logic's Boolean
 * result unchanged.
 */
package com.elrefen.messenger.deeplinking.domain

import android.net.Uri

import javax.inject.Inject

open class ProcessDeepLinkWithNoFallback @Inject constructor(
    private val businessLogic: DeepLinkBusinessLogic
) {

    fun process(uri: Uri): Boolean {
        return businessLogic.process(uri)
    }
}
