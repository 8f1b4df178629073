/*
 * Renews the session against the current API endpoint after removing any API server override. If
 * that endpoint is not a valid URL, it fails without touching the session.
 */
package com.elrefen.messenger.tweaks.usecase.ioc

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.messenger.config.domain.EndpointConfigRepository
import com.elrefen.messenger.login.model.Session
import com.elrefen.messenger.util.Utils
import com.elrefen.statistics.analytics.SessionOrigin

import java.net.MalformedURLException

import javax.inject.Inject

class ChangeEndpoint @Inject constructor(
        private val deferredFactory: DeferredFactory,
        private val session: Session,
        private val utils: Utils,
        private val endpointConfigRepository: EndpointConfigRepository) {
    operator fun invoke(): Promise<Unit, Exception, Unit> {
        // The endpoint is read only after the override has been cleared.
        endpointConfigRepository.clearApiServerOverride()

        val newServer = endpointConfigRepository.apiEndpoint

        return if (utils.isValidUrl(newServer)) {
            session.renewSessionInfo(SessionOrigin.ENDPOINT_CHANGED)
                    .then(PromiseScheduler.Executor.Immediate, { }, { it }, { })
        } else deferredFactory.rejectedPromise(MalformedURLException("Invalid URL format"))
    }

}
