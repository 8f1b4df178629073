/*
 * Describes the authenticated featured-channels call for Neo, with the agent, method name and
 * version given by annotations.
 */
package com.elrefen.content.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(agent = "Content", method = "getFeaturedChannels", version = "3")
@Authenticated
internal class GetFeaturedChannelsRequest : ApiRequest<GetFeaturedChannelsResponse> {
    /**
     * Gives the class the reply is read into.
     */
    override fun getResponseClass(): Class<GetFeaturedChannelsResponse> = GetFeaturedChannelsResponse::class.java
}
