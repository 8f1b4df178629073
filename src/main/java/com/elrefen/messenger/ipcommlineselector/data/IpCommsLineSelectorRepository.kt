/*
 * Thin pass-through to IpCommsLineSelectorApi: fetching candidate lines and setting the chosen
 * line both return the API's promises unchanged, with no caching or extra logic.
 */
package com.elrefen.messenger.ipcommlineselector.data

import com.elrefen.messenger.ipcommlineselector.data.api.IpCommsLineSelectorApi
import javax.inject.Inject

class IpCommsLineSelectorRepository @Inject constructor(
    private var ipCommsLineSelectorApi: IpCommsLineSelectorApi) {
  fun getCandidates() = ipCommsLineSelectorApi.getIpCommsCandidates()

  fun setIpCommsLine(lineId: String) = ipCommsLineSelectorApi.setIpCommLine(lineId)
}
