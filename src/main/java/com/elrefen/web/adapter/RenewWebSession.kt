/*
 * Contract for renewing the web session; execute returns a Promise that can fail with
 * RenewSessionError.
 */
package com.elrefen.web.adapter

import com.elrefen.deferred.Promise

interface RenewWebSession {
    fun execute(): Promise<Void, RenewSessionError, Void>
}
