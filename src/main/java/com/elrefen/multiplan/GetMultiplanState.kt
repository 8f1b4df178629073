/*
 * Declares an asynchronous lookup of the current multiplan state, which can fail with an
 * exception.
 */
package com.elrefen.multiplan

import com.elrefen.deferred.Promise

interface GetMultiplanState {

  fun execute(): Promise<MultiplanState, Exception, Unit>
}
