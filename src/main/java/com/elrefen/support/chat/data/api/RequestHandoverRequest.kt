/*
 * Declares an authenticated Customercare requestHandover call, version 3, which sends the given
 * messages under the JSON key userMessages and has no result.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest
import com.google.gson.annotations.SerializedName

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "requestHandover",
    version = "3"
)
class RequestHandoverRequest(
    @SerializedName("userMessages")
    val userMessages: List<String>
) : EmptyResultApiRequest
