/*
 * Authenticated version-3 call to AppRating's shouldDisplayAppRating method, sending the status
 * events under the "status" JSON key.
 */
package com.elrefen.network

import com.google.gson.annotations.SerializedName
import com.elrefen.domain.JsonModels
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(agent = "AppRating", method = "shouldDisplayAppRating", version = "3")
@Authenticated
open class ShouldDisplayAppRatingRequest(@SerializedName("status") var status: JsonModels.StatusEventsJsonModel) : ApiRequest<ShouldDisplayAppRatingResponse> {

    /**
     * Names the class the reply is parsed into.
     */
    override fun getResponseClass(): Class<ShouldDisplayAppRatingResponse> = ShouldDisplayAppRatingResponse::class.java

}
