package com.elrefen.userevents.data.network

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest

/** One user event of the logged user, sent by its name; success carries no data. */
@ApiMethod(agent = "Userevents", method = "sendEvent", version = "3")
@Authenticated
class SendUserEventRequest(
    @SerializedName("event")
    val event: String
) : EmptyResultApiRequest
