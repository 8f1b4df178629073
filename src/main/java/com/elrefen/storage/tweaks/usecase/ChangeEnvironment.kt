/*
 * Switches to the named environment and reports completion, or an Exception, through the returned
 * promise.
 */
package com.elrefen.storage.tweaks.usecase

import com.elrefen.deferred.Promise

interface ChangeEnvironment {
    fun execute(environment: String): Promise<Void, Exception, Void>
}
