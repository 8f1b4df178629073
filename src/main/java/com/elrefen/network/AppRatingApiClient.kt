/*
 * Contract for sending an app rating and asking the server whether to show the rating prompt now.
 */
package com.elrefen.network

import com.elrefen.deferred.Promise
import com.elrefen.domain.JsonModels

interface AppRatingApiClient {
    fun sendAppRating(rating: Int): Promise<String, Exception, Void>
    fun shouldDisplayAppRating(statusEventsJsonModel: JsonModels.StatusEventsJsonModel): Promise<Boolean, Exception, Unit>
}
