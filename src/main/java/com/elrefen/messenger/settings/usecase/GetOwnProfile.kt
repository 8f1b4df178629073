package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.messenger.settings.data.OwnProfileRepository
import com.elrefen.messenger.settings.domain.OwnProfile
import javax.inject.Inject

/**
 * Loads the own profile (user, session config and accounts) through the repository; written from
 * its callers (settings list, active phone row, ticket events) and GetOwnProfile_Factory.
 */
open class GetOwnProfile @Inject constructor(
    private val ownProfileRepository: OwnProfileRepository,
    private val deferredFactory: DeferredFactory
) {
    open fun execute(): Promise<OwnProfile, Exception, Unit> = ownProfileRepository.loadOwnProfile()
}
