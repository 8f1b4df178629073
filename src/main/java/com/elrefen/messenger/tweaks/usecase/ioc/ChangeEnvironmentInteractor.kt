/*
 * Switches the tweak environment and then calls ChangeEndpoint, returning a promise that is
 * already resolved when it is returned.
 */
package com.elrefen.messenger.tweaks.usecase.ioc

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import com.elrefen.storage.tweaks.usecase.ChangeEnvironment
import com.elrefen.storage.tweaks.usecase.ResetTweaks

import javax.inject.Inject

/**
 * Updates the tweak environment value, resets the tweak api server value and renews the session if
 * the resulting endpoint is valid.
 */
class ChangeEnvironmentInteractor @Inject constructor(private val deferredFactory: DeferredFactory,
                                                      private val tweakRepository: TweakRepository,
                                                      private val changeEndpoint: ChangeEndpoint,
                                                      private val resetTweaks: ResetTweaks) :
        ChangeEnvironment {

    override fun execute(environment: String): Promise<Void, Exception, Void> {
        val deferred = deferredFactory.build<Void, Exception, Void>()
        // The environment is stored and the API_SERVER tweak reset before changeEndpoint reads the
        // endpoint.
        tweakRepository.setValue(TweakId.ENVIRONMENT, environment)
        resetTweaks.reset(TweakId.API_SERVER)
        // The promise it returns is not kept, so an invalid URL or a failed session renewal never
        // reaches this method's caller.
        changeEndpoint()
        // Resolved with null, since Void has no other value.
        deferred.resolve(null)
        return deferred
    }

}
