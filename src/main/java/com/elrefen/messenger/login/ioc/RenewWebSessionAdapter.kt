/*
 * Adapts the session renewal use case to the web layer's RenewWebSession, always renewing with the
 * WEB_VIEW origin.
 */
package com.elrefen.messenger.login.ioc

import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.messenger.login.interactor.RenewSession
import com.elrefen.messenger.login.network.GetSessionInfoFailedException
import com.elrefen.statistics.analytics.SessionOrigin
import com.elrefen.web.adapter.RenewSessionError
import com.elrefen.web.adapter.RenewWebSession

import javax.inject.Inject

class RenewWebSessionAdapter @Inject constructor(
    private val renewSession: RenewSession
)  : RenewWebSession {
    override fun execute(): Promise<Void, RenewSessionError, Void> {
        // Every GetSessionInfoFailedException, whatever its kind, becomes the single
        // RenewSessionError object, so web callers get no failure detail.
        return renewSession
                .execute(SessionOrigin.WEB_VIEW)
                .then(Fail.Filter.Immediately { exception: GetSessionInfoFailedException ->
                    when (exception) {
                        else -> RenewSessionError
                    }
                });
    }
}
