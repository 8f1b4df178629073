/*
 * Declares the authenticated Customercare createTicket call, version 3, which sends the category
 * key as "category", the description and a device string, and returns no result.
 */
package com.elrefen.support.legacyticketing.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "createTicket",
    version = "3"
)
class CreateLegacyTicketRequest(
    @SerializedName("category")
    val categoryKey: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("device")
    val device: String
) : EmptyResultApiRequest
