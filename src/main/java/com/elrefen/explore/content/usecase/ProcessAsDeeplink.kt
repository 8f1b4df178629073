/*
 * Defines a contract that handles a string as a deeplink and returns a Boolean result.
 */
package com.elrefen.explore.content.usecase

interface ProcessAsDeeplink {
    fun processDeeplink(data: String): Boolean
}
