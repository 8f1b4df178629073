package com.elrefen.support.diagnostics.data

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The running workflow's session id and the context the API returned last; every later call
 * sends that context back.
 */
@Singleton
open class SupportDiagnosticsStorage @Inject constructor() {
    open var sessionId: String? = null
    open var context: Map<String, String> = emptyMap()

    open fun clear() {
        sessionId = null
        context = emptyMap()
    }
}
