/*
 * Hands the repository's list of line candidates straight to callers as a promise, with no
 * filtering or mapping of its own.
 */
package com.elrefen.messenger.ipcommlineselector.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.ipcommlineselector.data.IpCommsLineSelectorRepository
import com.elrefen.messenger.ipcommlineselector.domain.IpCommLineCandidate
import javax.inject.Inject

open class GetIpCommsLineSelectorCandidates @Inject constructor(
        private val repository: IpCommsLineSelectorRepository
) {
    /**
     * The repository's promise is returned as is, so a failure reaches the caller as its Exception
     * rejection.
     */
    open fun fetchCandidates(): Promise<List<IpCommLineCandidate>, Exception, Void> {
        return repository.getCandidates()
    }
}
