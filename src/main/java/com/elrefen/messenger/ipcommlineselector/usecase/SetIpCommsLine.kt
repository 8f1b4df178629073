/*
 * Passes a chosen line id to the repository and returns its promise of a Boolean outcome
 * unchanged.
 */
package com.elrefen.messenger.ipcommlineselector.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.ipcommlineselector.data.IpCommsLineSelectorRepository
import javax.inject.Inject

open class SetIpCommsLine @Inject constructor(private val repository: IpCommsLineSelectorRepository) {
    open fun setLine(lineId: String): Promise<Boolean, Exception, Void> =
        repository.setIpCommsLine(lineId)
}
