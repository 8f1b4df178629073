/*
 * Sends each rating request through Neo and reduces the reply to one value: the response's
 * sourceEventKey, or the showNow flag. Each failure is replaced by a RuntimeException with a fixed
 * message.
 */
package com.elrefen.network.ioc

import com.elrefen.deferred.Promise
import com.elrefen.domain.JsonModels
import com.elrefen.neo.core.Neo
import com.elrefen.network.AppRatingApiClient
import com.elrefen.network.SendAppRatingRequest
import com.elrefen.network.ShouldDisplayAppRatingRequest
import javax.inject.Inject

class AppRatingApiClientImpl @Inject constructor(val neo: Neo) : AppRatingApiClient {

    override fun sendAppRating(rating: Int): Promise<String, Exception, Void> {
        return neo.send(SendAppRatingRequest(rating))
                .then({ it -> it.sourceEventKey }, { RuntimeException("Error sending app rating") })
    }

    override fun shouldDisplayAppRating(statusEventsJsonModel: JsonModels.StatusEventsJsonModel): Promise<Boolean, Exception, Unit> {
        // The Unit-progress send keeps the promise's progress type equal to the interface's Unit.
        return neo.sendWithUnitProgress(ShouldDisplayAppRatingRequest(statusEventsJsonModel))
                .then({ it -> it.showNow }, { RuntimeException("Error validating app rating status") })
    }

}
