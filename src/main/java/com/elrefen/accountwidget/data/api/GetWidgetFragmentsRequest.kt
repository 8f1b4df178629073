/*
 * Describes one authenticated API call. It sends the subscription id and the wanted fragment ids
 * under their JSON names, and the reply is parsed as the class getResponseClass returns.
 */
package com.elrefen.accountwidget.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Asks for the given fragments of the widget's data of one subscription.
 */
@ApiMethod(agent = "AccountWidget", method = "getWidgetFragments", version = "3")
@Authenticated
internal class GetWidgetFragmentsRequest(
    @SerializedName("subscriptionId") val subscriptionId: String,
    @SerializedName("fragments") val fragments: List<FragmentIdDTO>
) : ApiRequest<WidgetInfoDTO> {

    override fun getResponseClass(): Class<WidgetInfoDTO> = WidgetInfoDTO::class.java
}
