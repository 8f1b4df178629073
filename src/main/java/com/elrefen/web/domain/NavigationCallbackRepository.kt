/*
 * Sends a before-refresh navigation callback for an action through Neo and reshapes the resulting
 * promise to Unit results.
 */
package com.elrefen.web.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.neo.core.Neo
import com.elrefen.web.network.NavigationCallbackBeforeRefreshRequest
import javax.inject.Inject

class NavigationCallbackRepository @Inject constructor(private val neo: Neo) {

    /**
     * Sends a [NavigationCallbackBeforeRefreshRequest] for the given [action].
     */
    fun refresh(action: String): Promise<Unit, NavigationCallbackError, Unit> {
        // The mappers run on the Immediate executor: success and progress become Unit, and every
        // failure becomes an UNKNOWN NavigationCallbackError, so the request's own error detail is
        // dropped.
        return MediaSessionCompat.map(neo.request(NavigationCallbackBeforeRefreshRequest(action)),
                PromiseScheduler.Executor.Immediate,
                {},
                { NavigationCallbackError(NavigationCallbackError.Reason.UNKNOWN) },
                {}
        )
    }

}
