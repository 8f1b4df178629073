/*
 * Sends line-selector requests through Neo and adapts the resulting promises. Candidate responses
 * become domain IpCommLineCandidate objects, and a set-line reply becomes a success flag. Failures
 * pass through as the same Exception.
 */
package com.elrefen.messenger.ipcommlineselector.data.api

import com.elrefen.deferred.Promise
import com.elrefen.messenger.ipcommlineselector.domain.IpCommLineCandidate
import com.elrefen.neo.core.Neo
import javax.inject.Inject

class IpCommsLineSelectorApi @Inject constructor(private val neo: Neo) {
    fun getIpCommsCandidates(): Promise<List<IpCommLineCandidate>, Exception, Void> {
        val request = GetIpCommsCandidatesRequest()
        // The done filter maps each DTO in response.candidates to a domain candidate, keeping
        // order; the fail filter returns the error as it came.
        return neo.send(request).then({ response ->
            response.candidates.map { toCandidate(it) }
        }, { error: Exception -> error })
    }

    fun setIpCommLine(lineId: String): Promise<Boolean, Exception, Void> {
        val request = SetIpCommsLineRequest(lineId)
        // The response body is ignored: any successful reply resolves to true, so this promise
        // never resolves to false.
        return neo.send(request).then({ true }, { error: Exception -> error })
    }

    private fun toCandidate(dto: IpCommLineCandidateDTO): IpCommLineCandidate {
        return IpCommLineCandidate(dto.id, dto.title)
    }
}
