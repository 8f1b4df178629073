/*
 * Authenticated updateGroups call, version 3, that sends a timestamp and a list of group strings.
 * groups is lateinit and holds no value until a caller assigns it.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(agent = "Chat", method = "updateGroups", version = "3")
@Authenticated
internal class UpdateGroupsRequest : ApiRequest<UpdateGroupsResponse> {
    @SerializedName("timestamp")
    var timestamp: Long = 0
    @SerializedName("groups")
    lateinit var groups: List<String>

    override fun getResponseClass() = UpdateGroupsResponse::class.java
}
