package com.elrefen.messenger.ipcommlineselector.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Saves the line chosen for IP communications.
 */
@ApiMethod(agent = "IpComms", method = "setIpCommsLine", version = "1")
class SetIpCommsLineRequest(@SerializedName("lineId") val lineId: String) : EmptyResultApiRequest
