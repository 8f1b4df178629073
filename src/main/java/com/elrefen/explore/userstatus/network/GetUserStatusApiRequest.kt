/*
 * An authenticated request for the Explore getUserStatus method, version 1, sent with no
 * parameters.
 */
package com.elrefen.explore.userstatus.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

/**
 * Asks for the user's explore status.
 */
@ApiMethod(agent = "Explore", method = "getUserStatus", version = "1")
@Authenticated
internal class GetUserStatusApiRequest : ApiRequest<UserStatusDto> {

    /**
     * Tells the sender to parse the reply as UserStatusDto.
     */
    override fun getResponseClass(): Class<UserStatusDto> = UserStatusDto::class.java
}
