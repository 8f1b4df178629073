/*
 * Makes the given phone line subscription the primary one by delegating to the subscriptions
 * repository.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.settings.data.PhoneLineSubscriptionsRepository
import com.elrefen.messenger.settings.domain.PhoneLineSubscription
import javax.inject.Inject

class SetPrimaryPhoneLineSubscription @Inject constructor(
    private val phoneLineSubscriptionsRepository: PhoneLineSubscriptionsRepository
) {
    /**
     * The promise carries no value on success. Callers learn only that the change completed, or
     * the Exception the repository reports.
     */
    fun setPrimary(
        phoneLineSubscription: PhoneLineSubscription
    ): Promise<Void, Exception, Void> =
        phoneLineSubscriptionsRepository.setPhoneLineSubscription(phoneLineSubscription)
}
