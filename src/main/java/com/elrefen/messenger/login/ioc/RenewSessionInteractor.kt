/*
 * Renews the session info for a given origin by delegating straight to the injected Session and
 * returning its promise unchanged.
 */
package com.elrefen.messenger.login.ioc

import com.elrefen.deferred.Promise
import com.elrefen.messenger.login.interactor.RenewSession
import com.elrefen.messenger.login.model.Session
import com.elrefen.messenger.login.network.GetSessionInfoFailedException
import com.elrefen.statistics.analytics.SessionOrigin

import javax.inject.Inject

class RenewSessionInteractor @Inject constructor(
    private val session: Session
): RenewSession {
  override fun execute(sessionOrigin: SessionOrigin): Promise<Void, GetSessionInfoFailedException, Void> {
    return session.renewSessionInfo(sessionOrigin);
  }
}
